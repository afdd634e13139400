/*
 * Lists GameType entries as tappable menu cards, each with a localized title and a picture. For
 * every GameType, bind picks a string resource, read through AppResource, and a drawable id. It
 * then sets the title, loads the picture with Glide, adds the shrink effect and attaches a click
 * handler. That handler passes the item and its current adapter position to onItemClickListener. A
 * GameType without its own branch falls to the else case and gets an empty title.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowMenuGameBinding
import net.sellevex.coloring.kids.type.GameType

class MenuGameAdapter(private val listData: List<GameType>) : RecyclerView.Adapter<MenuGameAdapter.MenuGameHolder>() {

    /**
     * Set by the host screen; while it is null, taps on a card do nothing.
     */
    var onItemClickListener: ((GameType, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuGameHolder {
        val binding = RowMenuGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuGameHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MenuGameHolder,
        position: Int
    ) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int = listData.size

    inner class MenuGameHolder(private val itemBinding: RowMenuGameBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * with(itemView) makes `this` the row view, and Glide.with below uses that view to tie the
         * image request to the screen that shows it.
         */
        fun bind(item: GameType) =
            with(itemView) {
                // Starting values for types that match no branch: the title stays empty and the
                // image id stays 0.
                var itemName = ""
                var itemImage = 0
                // Each branch pairs one string with one drawable. Most pairs share the enum's
                // wording, but a few differ: NUMBER_COMPARE uses the number_owl pair,
                // NUMBER_SUBMARINE uses number_math_lion and ANIMAL_FARM_SOUND uses animal_farm.
                // Renaming resources must follow these pairs, not the enum names.
                when (item) {
                    // Game entries use drawables named with a game_ prefix and title strings
                    // without it.
                    GameType.GAME_MAZE -> {
                        itemName = AppResource.getString(R.string.maze)
                        itemImage = R.drawable.game_maze
                    }

                    GameType.GAME_FRUIT_NINJA -> {
                        itemName = AppResource.getString(R.string.fruit_ninja)
                        itemImage = R.drawable.game_fruit_ninja
                    }

                    GameType.GAME_JIGSAW -> {
                        itemName = AppResource.getString(R.string.jigsaw)
                        itemImage = R.drawable.game_jigsaw
                    }

                    GameType.GAME_DIFFERENCE -> {
                        itemName = AppResource.getString(R.string.difference)
                        itemImage = R.drawable.game_difference
                    }

                    GameType.GAME_MEMORY -> {
                        itemName = AppResource.getString(R.string.memory)
                        itemImage = R.drawable.game_memory
                    }

                    GameType.GAME_ANT_SMASHER -> {
                        itemName = AppResource.getString(R.string.ant_smasher)
                        itemImage = R.drawable.game_ant_masher
                    }

                    GameType.GAME_MONSTER_SHOOT -> {
                        itemName = AppResource.getString(R.string.monster_shoot)
                        itemImage = R.drawable.game_monster_shoot
                    }

                    GameType.GAME_DUCK_SHOOT -> {
                        itemName = AppResource.getString(R.string.duck_shoot)
                        itemImage = R.drawable.game_duck_shoot
                    }

                    GameType.GAME_TOY_SHOP -> {
                        itemName = AppResource.getString(R.string.toy_shop)
                        itemImage = R.drawable.game_toy_shop
                    }

                    GameType.GAME_ARROW_BALLOON -> {
                        itemName = AppResource.getString(R.string.arrow_balloon)
                        itemImage = R.drawable.game_arrow_balloon
                    }

                    GameType.GAME_WAKA_MOLE -> {
                        itemName = AppResource.getString(R.string.waka_mole)
                        itemImage = R.drawable.game_waka_mole
                    }

                    // Alphabet, number, colour, shape, animal, food and vehicle entries use the
                    // same name for both the string and the drawable.
                    GameType.ALPHA_LEARN -> {
                        itemName = AppResource.getString(R.string.alpha_learn)
                        itemImage = R.drawable.alpha_learn
                    }

                    GameType.ALPHA_CHICKEN -> {
                        itemName = AppResource.getString(R.string.alpha_chicken)
                        itemImage = R.drawable.alpha_chicken
                    }

                    GameType.ALPHA_LION_CAGE -> {
                        itemName = AppResource.getString(R.string.alpha_lion_cage)
                        itemImage = R.drawable.alpha_lion_cage
                    }

                    GameType.ALPHA_GIFT_BOX -> {
                        itemName = AppResource.getString(R.string.alpha_gift_box)
                        itemImage = R.drawable.alpha_gift_box
                    }

                    GameType.ALPHA_MATCH -> {
                        itemName = AppResource.getString(R.string.alpha_match)
                        itemImage = R.drawable.alpha_match
                    }

                    GameType.ALPHA_CHOOSE -> {
                        itemName = AppResource.getString(R.string.alpha_choose)
                        itemImage = R.drawable.alpha_choose
                    }

                    GameType.NUMBER_LEARN -> {
                        itemName = AppResource.getString(R.string.number_learn)
                        itemImage = R.drawable.number_learn
                    }

                    GameType.NUMBER_COUNT -> {
                        itemName = AppResource.getString(R.string.number_count)
                        itemImage = R.drawable.number_count
                    }

                    // The title and picture for NUMBER_COMPARE come from the owl resources.
                    GameType.NUMBER_COMPARE -> {
                        itemName = AppResource.getString(R.string.number_owl)
                        itemImage = R.drawable.number_owl
                    }

                    // NUMBER_SUBMARINE shows the math lion title and picture.
                    GameType.NUMBER_SUBMARINE -> {
                        itemName = AppResource.getString(R.string.number_math_lion)
                        itemImage = R.drawable.number_math_lion
                    }

                    GameType.COLOR_LEARN -> {
                        itemName = AppResource.getString(R.string.color_learn)
                        itemImage = R.drawable.color_learn
                    }

                    GameType.COLOR_MAGIC_HAT -> {
                        itemName = AppResource.getString(R.string.color_magic_hat)
                        itemImage = R.drawable.color_magic_hat
                    }

                    GameType.COLOR_TREAT -> {
                        itemName = AppResource.getString(R.string.color_treat)
                        itemImage = R.drawable.color_treat
                    }

                    GameType.COLOR_ICE_CREAM -> {
                        itemName = AppResource.getString(R.string.color_ice_cream)
                        itemImage = R.drawable.color_ice_cream
                    }

                    GameType.SHAPE_LEARN -> {
                        itemName = AppResource.getString(R.string.shape_learn)
                        itemImage = R.drawable.shape_learn
                    }

                    GameType.SHAPE_CLOCK -> {
                        itemName = AppResource.getString(R.string.shape_clock)
                        itemImage = R.drawable.shape_clock
                    }

                    GameType.SHAPE_BUILD_SHIP -> {
                        itemName = AppResource.getString(R.string.shape_build_ship)
                        itemImage = R.drawable.shape_build_ship
                    }

                    GameType.ANIMAL_LEARN -> {
                        itemName = AppResource.getString(R.string.animal_learn)
                        itemImage = R.drawable.animal_learn
                    }

                    // ANIMAL_FARM_SOUND drops the _sound part and uses the animal_farm string and
                    // drawable.
                    GameType.ANIMAL_FARM_SOUND -> {
                        itemName = AppResource.getString(R.string.animal_farm)
                        itemImage = R.drawable.animal_farm
                    }

                    GameType.ANIMAL_SORTING -> {
                        itemName = AppResource.getString(R.string.animal_sorting)
                        itemImage = R.drawable.animal_sorting
                    }

                    GameType.FOOD_LEARN -> {
                        itemName = AppResource.getString(R.string.food_learn)
                        itemImage = R.drawable.food_learn
                    }

                    GameType.FOOD_TRUCK -> {
                        itemName = AppResource.getString(R.string.food_truck)
                        itemImage = R.drawable.food_truck
                    }

                    GameType.VEHICLE_LEARN -> {
                        itemName = AppResource.getString(R.string.vehicle_learn)
                        itemImage = R.drawable.vehicle_learn
                    }

                    GameType.VEHICLE_TRANSPORT -> {
                        itemName = AppResource.getString(R.string.vehicle_transport)
                        itemImage = R.drawable.vehicle_transport
                    }

                    else -> {
                        // Gives a blank title to any GameType without its own branch, so a
                        // recycled card never keeps an earlier item's text.
                        itemName = ""
                    }
                }

                // The title is set on every bind because the holder may have shown a different
                // game before.
                itemBinding.textMenuGame.text = itemName
                // override(500) asks Glide for a 500 by 500 pixel target. fitCenter then scales
                // the drawable to fit inside it while keeping its aspect ratio, which keeps large
                // menu pictures small in memory.
                Glide.with(this)
                    .load(itemImage)
                    .override(500)
                    .fitCenter()
                    .into(itemBinding.imageMenuGame)

                // Called on every bind, so a reused holder's root gets the shrink effect applied
                // again.
                itemBinding.root.applyShrink()
                // The listener is replaced on each bind so that it captures the item now shown.
                // The position is read at tap time, so it follows any moves made after binding.
                itemBinding.root.setSafeOnClickListener {
                    onItemClickListener?.invoke(item, adapterPosition)
                }
            }
    }
}
