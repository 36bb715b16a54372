/*
 * Gson model for one list entry, wrapping an optional Ul object.
 */
package responses

import com.google.gson.annotations.SerializedName

data class ItemsItem(

	@SerializedName("ЮЛ")
	val ul: Ul? = null
)
