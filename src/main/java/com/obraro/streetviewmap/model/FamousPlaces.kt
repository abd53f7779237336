/*
 * Mutable record of a famous place, coordinates kept as strings.
 */
package com.obraro.streetviewmap.model

data class FamousPlaces(
    var name:String,
    var image:String,
    var desc:String,
    var video:String,
    var lat:String,
    var long:String
)
