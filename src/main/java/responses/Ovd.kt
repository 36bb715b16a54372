/*
 * Gson model with two nullable strings read from Cyrillic-named JSON keys.
 */
package responses

import com.google.gson.annotations.SerializedName

data class Ovd(
	@SerializedName("Код")
	val cod:String? = null,

	@SerializedName("Текст")
    val text:String? = null
)
