/*
 * Gson fills the full address and region code here; absent keys stay null.
 */
package responses

import com.google.gson.annotations.SerializedName

data class Adress(
    @SerializedName ("АдресПолн")
    val adressFull:String? = null,
    @SerializedName("КодРегион")
    val codRegiona : String? = null,
)
