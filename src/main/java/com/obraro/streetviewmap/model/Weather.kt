package com.obraro.streetviewmap.model

import java.util.Date

/** One forecast entry of the weather graph: temperature (Kelvin), rain (mm/3 h), pressure (hPa), wind (m/s). */
class Weather(
    val date: Date,
    val temperature: Double?,
    val rain: Double?,
    val pressure: Double?,
    val wind: Double?,
)
