/*
 * Holds a company name paired with its description as one value.
 */
package model

data class ModelForWebSearch(
    val nameCompany: String,
    val descriptionCompany: String,
)
