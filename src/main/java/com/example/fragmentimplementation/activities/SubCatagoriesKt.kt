@file:JvmName("SubCatagoriesKt")

package com.example.fragmentimplementation.activities

/**
 * Private and empty, so calling it has no effect.
 */
private fun visibility(gone: Int) {

}
