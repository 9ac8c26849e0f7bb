/*
 * Carries two names, a percentage and a result text, all as strings read from intent extras.
 */
package com.rennora.lovecalculator.data.model

data class LoveCalculator(
    val fname: String,
    val sname: String,
    val percentage: String,
    val result: String
)
