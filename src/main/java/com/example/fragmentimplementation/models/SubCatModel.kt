/*
 * Holds one mutable title; as a data class, equality compares only that title.
 */
package com.example.fragmentimplementation.models

data class SubCatModel(
    var title: String
    )
