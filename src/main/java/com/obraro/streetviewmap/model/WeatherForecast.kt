/*
 * Forecast entry; every field, cloud and temp included, may be null.
 */
package com.obraro.streetviewmap.model

data class WeatherForecast(
    val time: String?,
    val date: String?,
    val cloud: Float?,
    val icon: String?,
    val description: String?,
    val temp: Double?,

    )
