/*
 * Wraps a single company name string in an immutable data class.
 */
package model

data class NameCompany(
    val nameCompany:String
)
