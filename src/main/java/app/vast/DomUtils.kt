/*
 * Copies a DOM NodeList into an ArrayList of its nodes, keeping index order.
 */
package app.vast

import org.w3c.dom.Node
import org.w3c.dom.NodeList

fun toList(nodeList: NodeList) =
	nodeList.let {
		val length = it.length
		val list = ArrayList<Node>(length)
		for (i in 0 until length) {
			list.add(it.item(i))
		}
		list as List<Node>
	}
