/*
 * Gson model holding a nullable count and a nullable ItemsItem list.
 */
package responses

import com.google.gson.annotations.SerializedName

data class ResponseFio(

	@SerializedName("Count")
	val count: Int? = null,

	@SerializedName("items")
	val items: List<ItemsItem>? = null
)
