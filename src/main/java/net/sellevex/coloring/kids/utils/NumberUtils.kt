package net.sellevex.coloring.kids.utils

import net.sellevex.coloring.R
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.type.MathType

class NumberUtils {
    companion object {
        /**
         * The numbers 0..20, one for each drawable num_<n> and sound n_<n>.
         */
        fun getListNumberLearn(): ArrayList<Int> {
            return ArrayList((0..20).toList())
        }

        // drawable num_<n>, 0 when there is none
        fun getResNumber(number: Int): Int {
            return ImageUtils.getResourceIdByName("num_$number")
        }

        // spoken number: n_<n> in Vietnamese, n_<n>_en otherwise
        fun getRawNumber(number: Int): Int {
            return if (AGAppUtils.isLanguageVn())
                SoundUtils.getRawIdByName("n_$number")
            else
                SoundUtils.getRawIdByName("n_${number}_en")
        }

        fun getRawCalculator(mathType: Int): Int {
            return if (mathType == MathType.ADDITION.type) {
                if (AGAppUtils.isLanguageVn()) R.raw.plus else R.raw.plus_en
            } else {
                if (AGAppUtils.isLanguageVn()) R.raw.minus else R.raw.minus_en
            }
        }

        /**
         * [a, b, a + b] with a sum of 1..10.
         */
        fun getListAddition(): List<Int> {
            val sum = (1..10).random()
            val a = (0..sum).random()
            return listOf(a, sum - a, sum)
        }

        /**
         * [a, b, a - b] with a of 1..10 and b no greater than a.
         */
        fun getListSubtraction(): List<Int> {
            val a = (1..10).random()
            val b = (0..a).random()
            return listOf(a, b, a - b)
        }

        /**
         * The answer and two other numbers of 0..20, in random order.
         */
        fun getListAnswer(answer: Int): List<Int> {
            val others = (0..20).filter { it != answer }.shuffled()
            return listOf(answer, others[0], others[1]).shuffled()
        }

        /**
         * Four different numbers of 1..20 for the answer buttons.
         */
        fun getListNumberCountObj(): List<Int> {
            return (1..20).shuffled().take(4)
        }

        /**
         * number copies of one random food, each its own item so each can be marked.
         */
        fun getListCountObject(number: Int): ArrayList<ObjectLearn> {
            val item = FoodsUtils.getListFoods().random()
            val list = arrayListOf<ObjectLearn>()
            repeat(number) { list.add(item.copy()) }
            return list
        }
    }
}
