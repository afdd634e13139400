/*
 * Lists play and learn activities, each with an Int code. Play games use 1 to 15, and learn
 * activities are grouped by tens: alphabet from 21, numbers from 31, colors from 40, shapes from
 * 50, animals from 61, food from 70 and vehicles from 80.
 */
package net.sellevex.coloring.kids.type

enum class GameType(val type: Int) {

    //Play
    GAME_MAZE(1),
    GAME_FRUIT_NINJA(2),
    GAME_JIGSAW(3),
    GAME_DIFFERENCE(4),
    GAME_MEMORY(5),

    GAME_ANT_SMASHER(6),
    GAME_MONSTER_SHOOT(7),
    GAME_DUCK_SHOOT(8),
    GAME_ARROW_BALLOON(9),
    GAME_TOY_SHOP(10),

    GAME_COLORING(11),
    GAME_GLOW(12),
    GAME_COLOR_BY_NUMBER(13),
    GAME_PIXEL_ART(14),
    GAME_WAKA_MOLE(15),

    //Learn
    ALPHA_LEARN(21),
    ALPHA_CHICKEN(22),
    ALPHA_LION_CAGE(23),
    ALPHA_GIFT_BOX(24),
    ALPHA_CHOOSE(25),
    ALPHA_MATCH(26),

    NUMBER_LEARN(31),
    NUMBER_COUNT(32),
    NUMBER_COMPARE(33),
    NUMBER_SUBMARINE(34),

    COLOR_LEARN(40),
    COLOR_MAGIC_HAT(41),
    COLOR_TREAT(42),
    COLOR_ICE_CREAM(43),

    SHAPE_LEARN(50),
    SHAPE_CLOCK(51),
    SHAPE_BUILD_SHIP(52),

    ANIMAL_LEARN(61),
    /**
     * Declared before 67, so ordinal order and code order differ here.
     */
    ANIMAL_FARM_SOUND(68),
    ANIMAL_SORTING(67),


    FOOD_LEARN(70),
    FOOD_TRUCK(73),

    VEHICLE_LEARN(80),
    VEHICLE_TRANSPORT(83),



    ;
}
