/*
 * The three states that the Resource factories assign: success, error and loading.
 */
package com.rennora.lovecalculator.util

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
