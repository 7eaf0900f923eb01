/*
 * Holds one element of an in-memory XML tree, with names matched by exact namespace and local
 * name. content keeps element and text children in document order, while childElements keeps
 * element children only; lookups and descendants read only childElements, and text extraction
 * reads only content. An element present in only one list is therefore seen by one kind of query
 * and missed by the other.
 */
package app.odf

internal class XmlElement(
    val namespace: String,
    val localName: String,
) : XmlNode() {
    var attributes: List<XmlAttribute> = emptyList()
    val content = ArrayList<XmlNode>()
    val childElements = ArrayList<XmlElement>()

    /**
     * Get all descendant elements of this element, depth first.
     */
    fun descendants(): Sequence<XmlElement> = sequence {
        // Uses an explicit stack of (element, next child index) pairs instead of recursion, so
        // tree depth never grows the call stack; for a root with children A and B, where A has
        // child C, it yields A, C, B, and never the root itself.
        val descendants = mutableListOf<Pair<XmlElement, Int>>()
        descendants.add(this@XmlElement to 0)
        while (descendants.isNotEmpty()) {
            val (node, index) = descendants.removeAt(descendants.size - 1)
            if (index < node.childElements.size) {
                // The parent is pushed back before the child so the child's subtree is finished
                // before the next sibling.
                descendants.add(node to index + 1)
                val child = node.childElements[index]
                yield(child)
                descendants.add(child to 0)
            }
        }
    }

    fun descendantFlow(namespace: String, localName: String): Sequence<XmlElement> {
        return descendants().filter { it.matchesName(namespace, localName) }
    }

    /**
     * Find first child element, or null if this element doesn't exist.
     */
    fun findElement(namespace: String, localName: String): XmlElement? {
        return childElements.firstOrNull { it.matchesName(namespace, localName) }
    }

    /**
     * Get first child element by local name, or null if the element doesn't exist.
     */
    fun findChild(localName: String): XmlElement? = childElements.firstOrNull { it.localName == localName }

    /**
     * Get all child elements by namespace and local name.
     */
    fun getElements(namespace: String, localName: String): List<XmlElement> {
        return childElements.filter { it.matchesName(namespace, localName) }
    }

    /**
     * Get the element's text content, or an empty string if it doesn't exist.
     */
    fun getText(): String {
        // Fast path for a single text node; otherwise text from all nested elements is joined in
        // document order, and empty content gives "".
        if (content.size == 1 && content[0] is XText) {
            return (content[0] as XText).text
        }

        val stringBuilder = StringBuilder()
        appendText(stringBuilder)
        return stringBuilder.toString()
    }

    /**
     * Find the matching attribute namespace and name, or null if it doesn't exist.
     */
    fun getAttributeValue(namespace: String, localName: String): String? {
        // If names repeat, the first matching attribute wins.
        return attributes.find {
            it.localName == localName && it.namespace == namespace
        }?.value
    }

    fun matchesName(namespace: String, localName: String) =
        this.localName == localName && this.namespace == namespace

    /**
     * For example namespace "a" and local name "p" give "{a}p".
     */
    override fun toString() = if (namespace.isEmpty()) localName else "{$namespace}$localName"

    fun appendText(stringBuilder: StringBuilder) {
        // Recurses into nested elements; content nodes that are neither elements nor text add
        // nothing.
        content.forEach {
            when (it) {
                is XmlElement -> {
                    it.appendText(stringBuilder)
                }

                is XText -> {
                    stringBuilder.append(it.text)
                }
            }
        }
    }
}
