package net.sellevex.appbase.enum_

// Enum for code start activity for result
enum class RequestCode(val value: Int) {
    // no request start activity for result
    NO_REQUEST(-1),
    // permission
    PERMISSION(0),
    // next image from image picker
    REQUEST_IMAGE_PICKER(1)
}
