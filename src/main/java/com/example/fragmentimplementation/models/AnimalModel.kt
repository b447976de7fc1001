/*
 * Holds one category row: a title and a drawable resource id.
 */
package com.example.fragmentimplementation.models

data class AnimalModel(

    var title: String,
    var img: Int
    )
