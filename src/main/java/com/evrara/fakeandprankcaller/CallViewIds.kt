package com.evrara.fakeandprankcaller

import com.fake.call.phone.wallpaper.R

/** View ids shared by the screens' code; each is the R.id of the same name. */
object CallViewIds {
    const val myLayoutRoot = R.id.myLayoutRoot
    const val myTextViewName = R.id.myTextViewName
    const val myTextViewPhoneNumber = R.id.myTextViewPhoneNumber
    const val myTextViewIncomingCall = R.id.myTextViewIncomingCall
    const val myImageViewCallerThumb = R.id.myImageViewCallerThumb
    const val myImageViewSpeaker = R.id.myImageViewSpeaker
    const val myLayoutSpeaker = R.id.myLayoutSpeaker
    const val myLayoutRecentCallInfor = R.id.myLayoutRecentCallInfor
    const val myLayoutExtraButton = R.id.myLayoutExtraButton
    const val myCallingBottomView = R.id.myCallingBottomView
    const val myLayoutPolicy = R.id.myLayoutPolicy
    const val mySettingItemShake = R.id.mySettingItemShake
    const val mySettingItemPower = R.id.mySettingItemPower
    const val mySettingItemVibrate = R.id.mySettingItemVibrate
    const val mySettingItemEndRingTime = R.id.mySettingItemEndRingTime
    const val myNativeAdsLayout = R.id.myNativeAdsLayout
    const val myHomeButtonCallNow = R.id.myHomeButtonCallNow
    const val myHomeButtonSchedule = R.id.myHomeButtonSchedule
    const val myHomeButtonCallInfo = R.id.myHomeButtonCallInfo
    const val myHomeButtonCallScreens = R.id.myHomeButtonCallScreens
    const val myHomeButtonVoice = R.id.myHomeButtonVoice
    const val myHomeButtonRingtone = R.id.myHomeButtonRingtone
}
