/*
 * Scales coordinates given on a fixed reference picture to a target pixel size. A tablet uses a
 * different reference size than other devices.
 */
package net.sellevex.coloring.kids.ui.difference

import net.sellevex.appbase.utils.DeviceUtil

class PointCalculate {
    companion object {
        private var PIC_WIDTH = 1920.0
        private var PIC_HEIGHT = 1080.0

        private var PIC_WIDTH_TABLET = 2000.0
        private var PIC_HEIGHT_TABLET = 1000.0

        fun getPicWidth(): Double {
            return if (DeviceUtil.isTablet()) PIC_WIDTH_TABLET else PIC_WIDTH
        }

        fun getPicHeight(): Double {
            return if (DeviceUtil.isTablet()) PIC_HEIGHT_TABLET else PIC_HEIGHT
        }

        /**
         * The result is truncated toward zero, for example x 960 with width 1000 on a non-tablet
         * gives 1000 * (960 / 1920) = 500.
         */
        fun getPointX(x: Int, width: Int): Int {
            return (width * (x / getPicWidth())).toInt()
        }

        fun getPointY(y: Int, height: Int): Int {
            return (height * (y / getPicHeight())).toInt()
        }

        /**
         * Scales by disWidth / 720 and truncates, for example width 100 with disWidth 1440 gives
         * 200.
         */
        fun convertToDimen(width: Int, disWidth: Int): Int {
            return (width.toDouble() * disWidth / 720.0).toInt()
        }
    }
}
