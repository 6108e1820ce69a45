package com.zaltefen.gson

/**
 * Model for other values.
 */
class OtherGSON(
    var selectedColor: Int = 0,
    var numberOfPickedColorsColumns: Int = 0,
    var dateFirstLaunch: Long = 0,
    var totalNumberOfLaunches: Int = 0,
    var shouldShowRateUsPage: Boolean = true,
    var isDetectorPaused: Boolean = true,
    var deviceWidth: Float = 0f,
    var deviceHeight: Float = 0f,
    var halfDeviceWidth: Float = 0f,
    var halfDeviceHeight: Float = 0f,
    var selectedColorPickerColorIndex: Int = -1,
    var orientation: Int = -1
)
