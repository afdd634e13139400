/*
 * Maps alphabet letters to their drawable and raw sound resource ids, and builds the letter and
 * word lists used by the learning screens. Each method picks a Vietnamese or an English alphabet
 * at the moment it runs. The letter arrays come from string-array resources. A Vietnamese extra
 * letter may be passed as the letter itself or as a two-character code such as "a1":
 * convertAlphabetsUTF8 turns a code into its letter, and the resource lookups accept both forms.
 * The lookups return 0 for anything they do not know, and getListGiftBox shortens and normalizes
 * names from the animal, food and vehicle lists.
 */
package net.sellevex.coloring.kids.utils

import java.util.Locale
import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn

class AlphabetsUtils {
    /**
     * Everything lives in the companion object and keeps no state, so each call reads the language
     * setting and the resource arrays again, and a language change takes effect on the next call.
     */
    companion object {
        /**
         * Returns the Vietnamese array when AGAppUtils.isLanguageVn() is true and the English
         * array otherwise, in the order the resource defines.
         */
        fun getListAlphabets(): Array<String> {
            return if (AGAppUtils.isLanguageVn())
                AppResource.getArrayString(R.array.alphabets_array)
            else
                AppResource.getArrayString(R.array.alphabets_array_en)
        }

        /**
         * Turns a two-character code into its Vietnamese letter, for example "o2" into "ơ".
         * Matching is exact and case-sensitive, so "O2" is not converted. Any other string,
         * including a plain letter or an already converted "ơ", comes back unchanged, so a second
         * call changes nothing.
         */
        fun convertAlphabetsUTF8(item: String): String {
            return when (item) {
                "a1" -> "ă"
                "a2" -> "â"
                "d1" -> "đ"
                "e1" -> "ê"
                "o1" -> "ô"
                "o2" -> "ơ"
                "u1" -> "ư"
                else -> item
            }
        }

        /**
         * The input is lowercased first, so "B" and "b" both give alpha_b, and isUpperCase only
         * chooses between the uppercase image and the _lower image. Each Vietnamese letter matches
         * in both forms, so "ă" and "a1" give the same drawable. An empty string, a string of
         * several letters or an unknown letter falls to else and yields 0, which callers must
         * treat as no image.
         */
        fun getResAlphabets(alphabets: String, isUpperCase: Boolean = true): Int {
            return when (alphabets.lowercase(Locale.getDefault())) {
                "a" -> {
                    if (isUpperCase)
                        R.drawable.alpha_a
                    else
                        R.drawable.alpha_a_lower
                }
                "b" -> {
                    if (isUpperCase)
                        R.drawable.alpha_b
                    else
                        R.drawable.alpha_b_lower
                }
                "c" -> {
                    if (isUpperCase)
                        R.drawable.alpha_c
                    else
                        R.drawable.alpha_c_lower
                }
                "d" -> {
                    if (isUpperCase)
                        R.drawable.alpha_d
                    else
                        R.drawable.alpha_d_lower
                }
                "e" -> {
                    if (isUpperCase)
                        R.drawable.alpha_e
                    else
                        R.drawable.alpha_e_lower
                }
                "f" -> {
                    if (isUpperCase)
                        R.drawable.alpha_f
                    else
                        R.drawable.alpha_f_lower
                }
                "g" -> {
                    if (isUpperCase)
                        R.drawable.alpha_g
                    else
                        R.drawable.alpha_g_lower
                }
                "h" -> {
                    if (isUpperCase)
                        R.drawable.alpha_h
                    else
                        R.drawable.alpha_h_lower
                }
                "i" -> {
                    if (isUpperCase)
                        R.drawable.alpha_i
                    else
                        R.drawable.alpha_i_lower
                }
                "j" -> {
                    if (isUpperCase)
                        R.drawable.alpha_j
                    else
                        R.drawable.alpha_j_lower
                }
                "k" -> {
                    if (isUpperCase)
                        R.drawable.alpha_k
                    else
                        R.drawable.alpha_k_lower
                }
                "l" -> {
                    if (isUpperCase)
                        R.drawable.alpha_l
                    else
                        R.drawable.alpha_l_lower
                }
                "m" -> {
                    if (isUpperCase)
                        R.drawable.alpha_m
                    else
                        R.drawable.alpha_m_lower
                }
                "n" -> {
                    if (isUpperCase)
                        R.drawable.alpha_n
                    else
                        R.drawable.alpha_n_lower
                }
                "o" -> {
                    if (isUpperCase)
                        R.drawable.alpha_o
                    else
                        R.drawable.alpha_o_lower
                }
                "p" -> {
                    if (isUpperCase)
                        R.drawable.alpha_p
                    else
                        R.drawable.alpha_p_lower
                }
                "q" -> {
                    if (isUpperCase)
                        R.drawable.alpha_q
                    else
                        R.drawable.alpha_q_lower
                }
                "r" -> {
                    if (isUpperCase)
                        R.drawable.alpha_r
                    else
                        R.drawable.alpha_r_lower
                }
                "s" -> {
                    if (isUpperCase)
                        R.drawable.alpha_s
                    else
                        R.drawable.alpha_s_lower
                }
                "t" -> {
                    if (isUpperCase)
                        R.drawable.alpha_t
                    else
                        R.drawable.alpha_t_lower
                }
                "u" -> {
                    if (isUpperCase)
                        R.drawable.alpha_u
                    else
                        R.drawable.alpha_u_lower
                }
                "v" -> {
                    if (isUpperCase)
                        R.drawable.alpha_v
                    else
                        R.drawable.alpha_v_lower
                }
                "w" -> {
                    if (isUpperCase)
                        R.drawable.alpha_w
                    else
                        R.drawable.alpha_w_lower
                }
                "x" -> {
                    if (isUpperCase)
                        R.drawable.alpha_x
                    else
                        R.drawable.alpha_x_lower
                }
                "y" -> {
                    if (isUpperCase)
                        R.drawable.alpha_y
                    else
                        R.drawable.alpha_y_lower
                }
                "z" -> {
                    if (isUpperCase) R.drawable.alpha_z else R.drawable.alpha_z_lower
                }
                "ơ", "o2" -> {
                    if (isUpperCase)
                        R.drawable.alpha_o2
                    else
                        R.drawable.alpha_o2_lower
                }
                "ô", "o1" -> {
                    if (isUpperCase)
                        R.drawable.alpha_o1
                    else
                        R.drawable.alpha_o1_lower
                }
                "â", "a2" -> {
                    if (isUpperCase)
                        R.drawable.alpha_a2
                    else
                        R.drawable.alpha_a2_lower
                }
                "ă", "a1" -> {
                    if (isUpperCase)
                        R.drawable.alpha_a1
                    else
                        R.drawable.alpha_a1_lower
                }
                "ư", "u1" -> {
                    if (isUpperCase)
                        R.drawable.alpha_u1
                    else
                        R.drawable.alpha_u1_lower
                }
                "ê", "e1" -> {
                    if (isUpperCase)
                        R.drawable.alpha_e1
                    else
                        R.drawable.alpha_e1_lower
                }
                "đ", "d1" -> {
                    if (isUpperCase)
                        R.drawable.alpha_d1
                    else
                        R.drawable.alpha_d1_lower
                }
                else -> 0
            }
        }

        /**
         * The language decides which of two tables is searched. The Vietnamese table covers a–z
         * plus the seven extra letters in both forms. The English table covers only a–z, using the
         * _en files. So "ă" or "a1" returns 0 when the language is not Vietnamese, and so does any
         * unknown input.
         */
        fun getRawAlphabets(alphabets: String): Int {
            return if (AGAppUtils.isLanguageVn())
                when (alphabets.lowercase(Locale.getDefault())) {
                    "a" -> R.raw.alpha_a
                    "b" -> R.raw.alpha_b
                    "c" -> R.raw.alpha_c
                    "d" -> R.raw.alpha_d
                    "e" -> R.raw.alpha_e
                    "f" -> R.raw.alpha_f
                    "g" -> R.raw.alpha_g
                    "h" -> R.raw.alpha_h
                    "i" -> R.raw.alpha_i
                    "j" -> R.raw.alpha_j
                    "k" -> R.raw.alpha_k
                    "l" -> R.raw.alpha_l
                    "m" -> R.raw.alpha_m
                    "n" -> R.raw.alpha_n
                    "o" -> R.raw.alpha_o
                    "p" -> R.raw.alpha_p
                    "q" -> R.raw.alpha_q
                    "r" -> R.raw.alpha_r
                    "s" -> R.raw.alpha_s
                    "t" -> R.raw.alpha_t
                    "u" -> R.raw.alpha_u
                    "v" -> R.raw.alpha_v
                    "w" -> R.raw.alpha_w
                    "x" -> R.raw.alpha_x
                    "y" -> R.raw.alpha_y
                    "z" -> R.raw.alpha_z
                    "ơ", "o2" -> R.raw.alpha_o2
                    "ô", "o1" -> R.raw.alpha_o1
                    "â", "a2" -> R.raw.alpha_a2
                    "ă", "a1" -> R.raw.alpha_a1
                    "ư", "u1" -> R.raw.alpha_u1
                    "ê", "e1" -> R.raw.alpha_e1
                    "đ", "d1" -> R.raw.alpha_d1
                    else -> 0
                }
            else
                when (alphabets.lowercase(Locale.getDefault())) {
                    "a" -> R.raw.alpha_a_en
                    "b" -> R.raw.alpha_b_en
                    "c" -> R.raw.alpha_c_en
                    "d" -> R.raw.alpha_d_en
                    "e" -> R.raw.alpha_e_en
                    "f" -> R.raw.alpha_f_en
                    "g" -> R.raw.alpha_g_en
                    "h" -> R.raw.alpha_h_en
                    "i" -> R.raw.alpha_i_en
                    "j" -> R.raw.alpha_j_en
                    "k" -> R.raw.alpha_k_en
                    "l" -> R.raw.alpha_l_en
                    "m" -> R.raw.alpha_m_en
                    "n" -> R.raw.alpha_n_en
                    "o" -> R.raw.alpha_o_en
                    "p" -> R.raw.alpha_p_en
                    "q" -> R.raw.alpha_q_en
                    "r" -> R.raw.alpha_r_en
                    "s" -> R.raw.alpha_s_en
                    "t" -> R.raw.alpha_t_en
                    "u" -> R.raw.alpha_u_en
                    "v" -> R.raw.alpha_v_en
                    "w" -> R.raw.alpha_w_en
                    "x" -> R.raw.alpha_x_en
                    "y" -> R.raw.alpha_y_en
                    "z" -> R.raw.alpha_z_en
                    else -> 0
                }
        }

        /**
         * Entries built with ObjectLearn() and no arguments are placed among the letter entries.
         * In Vietnamese, one such entry comes first, followed by one entry per letter, which gives
         * letters + 1 items. In English, two such entries come first and two more follow "b". An
         * array starting a, b, c therefore gives blank, blank, a, b, blank, blank, c and so on,
         * which is letters + 4 items.
         */
        fun getListAlphaEgg(): ArrayList<ObjectLearn> {
            val list = ArrayList<ObjectLearn>()
            if (AGAppUtils.isLanguageVn())
                list.apply {
                    add(ObjectLearn())
                    for (letter in AppResource.getArrayString(R.array.alphabets_array)) {
                        add(ObjectLearn(letter))
                    }
                }
            else
                list.apply {
                    add(ObjectLearn())
                    add(ObjectLearn())
                    for (letter in AppResource.getArrayString(R.array.alphabets_array_en)) {
                        add(ObjectLearn(letter))
                        // The check is an exact match on lowercase "b". If the English array holds
                        // "B" instead, or holds no "b", the extra pair is not added.
                        if (letter == "b") {
                            add(ObjectLearn())
                            add(ObjectLearn())
                        }
                    }
                }
            return list
        }

        /**
         * Returns four choices in random order: alphaCorrect plus three other letters drawn at
         * random from the current alphabet.
         */
        fun getAlphaPractice(alphaCorrect: String): List<String> {
            val list: MutableList<String> = if (AGAppUtils.isLanguageVn())
                AppResource.getArrayString(R.array.alphabets_array).toMutableList()
            else
                AppResource.getArrayString(R.array.alphabets_array_en).toMutableList()
            // remove drops only the first equal entry and leaves the list unchanged when
            // alphaCorrect is not in it. At least three letters must remain afterwards, or the
            // indexing below throws IndexOutOfBoundsException.
            list.remove(alphaCorrect)
            val listRandom = ArrayList<String>()
            // shuffled() returns a new list, so this[0..2] are three distinct random positions.
            // Inside apply, this is that shuffled copy, not listRandom.
            list.shuffled().apply {
                listRandom.add(alphaCorrect)
                listRandom.add(this[0])
                listRandom.add(this[1])
                listRandom.add(this[2])
            }
            // The second shuffle moves the correct answer away from index 0, where it was added.
            return listRandom.shuffled()
        }

        /**
         * Collects short words from farm animals, wild animals, foods and transport, in that
         * order. In Vietnamese, a category word and all spaces are removed from each name; in
         * English, only the spaces are. Names still longer than five characters are skipped. Kept
         * names are stored lowercased and without tone marks, together with the source entry's
         * picture and sound. Duplicate names are not removed.
         */
        fun getListGiftBox(): ArrayList<ObjectLearn> {
            val list = ArrayList<ObjectLearn>()
            // run only scopes each block. The four blocks differ only in the source list and in
            // the Vietnamese word they remove.
            run {
                AnimalsUtils.getListAnimalFarm().forEach {
                    // The Vietnamese branch removes the word "Con" wherever it appears,
                    // case-sensitive, then removes all spaces. "Con Mèo" becomes "Mèo" (3 chars,
                    // kept) and is stored as "meo".
                    val alpha = (if (AGPreferences.language == "vi") {
                        it.name.replace("Con", "")
                            .replace(" ", "")
                            .trim()
                    } else {
                        // English names only lose their spaces, so a name like "Fire Truck"
                        // becomes "FireTruck", which has 9 characters and is skipped.
                        it.name.replace(" ", "")
                            .trim()
                    })

                    // The length is measured before tone marks are stripped. A precomposed
                    // Vietnamese letter counts as one character, so stripping does not change the
                    // count.
                    if (alpha.length <= 5)
                        list.add(
                            ObjectLearn(
                                name = AlphabetsUtils.convertUTF8ToAlphabets(alpha),
                                resObject = it.resObject,
                                soundName = it.soundName
                            )
                        )
                }
            }

            run {
                AnimalsUtils.getListAnimalWild().forEach {
                    val alpha = (if (AGPreferences.language == "vi") {
                        it.name.replace("Con", "")
                            .replace(" ", "")
                            .trim()
                    } else {
                        it.name.replace(" ", "")
                            .trim()
                    })

                    if (alpha.length <= 5)
                        list.add(
                            ObjectLearn(
                                name = AlphabetsUtils.convertUTF8ToAlphabets(alpha),
                                resObject = it.resObject,
                                soundName = it.soundName
                            )
                        )
                }
            }

            run {
                FoodsUtils.getListFoods().forEach {
                    val alpha = (if (AGPreferences.language == "vi") {
                        // Foods drop "Quả" instead, so a name like "Quả Táo" becomes "Táo" and is
                        // stored as "tao".
                        it.name.replace("Quả", "")
                            .replace(" ", "")
                            .trim()
                    } else {
                        it.name.replace(" ", "")
                            .trim()
                    })

                    if (alpha.length <= 5)
                        list.add(
                            ObjectLearn(
                                name = AlphabetsUtils.convertUTF8ToAlphabets(alpha),
                                resObject = it.resObject,
                                soundName = it.soundName
                            )
                        )
                }
            }

            run {
                VehiclesUtils.getListTransport().forEach {
                    val alpha = (if (AGPreferences.language == "vi") {
                        // Vehicles drop "Xe", matched anywhere and case-sensitively.
                        // convertUTF8ToAlphabets leaves "đ" alone, so "Xe Đạp" becomes "Đạp" and
                        // is stored as "đap".
                        it.name.replace("Xe", "")
                            .replace(" ", "")
                            .trim()
                    } else {
                        it.name.replace(" ", "")
                            .trim()
                    })

                    if (alpha.length <= 5)
                        list.add(
                            ObjectLearn(
                                name = AlphabetsUtils.convertUTF8ToAlphabets(alpha),
                                resObject = it.resObject,
                                soundName = it.soundName
                            )
                        )
                }
            }
            return list
        }


        /**
         * Concatenates five lists without filtering or renaming: farm animals, wild animals,
         * fruits, vegetables and transport, in that order. Unlike getListGiftBox, it keeps the
         * original names, applies no length limit, and takes fruits and vegetables separately
         * instead of calling getListFoods.
         */
        fun getListSpellingLetter(): ArrayList<ObjectLearn> {
            val list = ArrayList<ObjectLearn>()
            list.addAll(AnimalsUtils.getListAnimalFarm())
            list.addAll(AnimalsUtils.getListAnimalWild())
            list.addAll(FoodsUtils.getListFruits())
            list.addAll(FoodsUtils.getListVegetables())
            list.addAll(VehiclesUtils.getListTransport())
            return list
        }

        // lowercase and strip Vietnamese tone marks, keeping the base letters
        private fun convertUTF8ToAlphabets(contentString: String): String {
            // Lowercasing comes first because the patterns below hold only lowercase letters. For
            // example, "Gấu" becomes "gấu" here and then "gâu".
            var content = contentString.lowercase(Locale.getDefault())
            content = content.replace(Regex("[àáạảã]"), "a")
            // Each class maps the five toned forms of one letter to that letter with its shape
            // mark kept, so "ằ" becomes "ă", not "a". The letter "đ" and untoned letters pass
            // through unchanged.
            content = content.replace(Regex("[ằắặẳẵ]"), "ă")
            content = content.replace(Regex("[ầấậẩẫ]"), "â")
            content = content.replace(Regex("[èéẹẻẽ]"), "e")
            content = content.replace(Regex("[ềếệểễ]"), "ê")
            content = content.replace(Regex("[ìíịỉĩ]"), "i")
            content = content.replace(Regex("[òóọỏõ]"), "o")
            content = content.replace(Regex("[ồốộổỗ]"), "ô")
            content = content.replace(Regex("[ờớợởỡ]"), "ơ")
            content = content.replace(Regex("[ùúụủũ]"), "u")
            content = content.replace(Regex("[ừứựửữ]"), "ư")
            content = content.replace(Regex("[ỳýỵỷỹ]"), "y")
            return content
        }
    }

}
