/*
 * Wraps the object under the JSON key ИП; it stays null when absent.
 */
package responses

import com.google.gson.annotations.SerializedName

data class Items (
    @SerializedName("ИП")
    val ip: Ip? = null
)
