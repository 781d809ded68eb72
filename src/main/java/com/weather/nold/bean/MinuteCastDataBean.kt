package com.weather.nold.bean

import com.weather.nold.api.forecast.TortaTorBean

//封装一下
data class MinuteCastDataBean(
    val minuteModel: TortaTorBean,//分钟降水预报数据实体
    val currentP: Int,//当前位置在第几段
    val hourP: Int//hourKeyData数组的第几项
)
