package app.markdown

class XmlElement(@JvmField val ns: String, @JvmField val localName: String) : XmlNode() {
    @JvmField var attributes: List<Attribute> = emptyList()
    @JvmField val content = ArrayList<XmlNode>()
    /**
     * Element-only view of children; every lookup below scans this list, not children.
     */
    @JvmField val childElements = ArrayList<XmlElement>()

    val text: String
        get() {
            // A lone text child is returned directly, skipping the StringBuilder.
            if (content.size == 1 && content[0] is TextNode) {
                return (content[0] as TextNode).text
            }
            val builder = StringBuilder()
            appendText(builder)
            return builder.toString()
        }

    /**
     * Appends all descendant text in document order; any other node kind throws.
     */
    internal fun appendText(builder: StringBuilder) {
        for (child in content) {
            when (child) {
                is TextNode -> builder.append(child.text)
                is XmlElement -> child.appendText(builder)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Returns the first matching direct child, or null; deeper elements are not searched.
     */
    fun getChild(ns: String, localName: String): XmlElement? {
        for (child in childElements) {
            if (child.matches(ns, localName)) {
                return child
            }
        }
        return null
    }

    /**
     * Ignores the namespace, so a child in any namespace matches.
     */
    fun findChildByLocalName(localName: String): XmlElement? {
        for (child in childElements) {
            if (child.localName == localName) {
                return child
            }
        }
        return null
    }

    fun getChildren(
        ns: String,
        localName: String
    ): List<XmlElement> {
        return childElements.filter { it.matches(ns, localName) }
    }

    fun matches(ns: String, localName: String): Boolean {
        return this.localName == localName && this.ns == ns
    }

    /**
     * Returns the value of the attribute named [localName] in namespace [ns]
     * or null if the attribute doesn't exist on this element.
     *
     * Be aware that this function executes O(n) comparisons, therefore repeated access is inefficient.
     *
     * @param ns The namespace or the empty string for no namespace.
     * @param localName The local (non-prefixed) name of the attribute.
     */
    fun getAttributeValue(ns: String, localName: String): String? {
        for (attribute in attributes) {
            if (attribute.localName == localName && attribute.namespace == ns) {
                return attribute.value
            }
        }
        return null
    }

    // Depth-first, pre-order walk over the child elements using an explicit stack
    // of (element, next child index) pairs.
    fun descendants(): Sequence<XmlElement> {
        return sequence {
            val stack = ArrayList<Pair<XmlElement, Int>>()
            stack.add(Pair(this@XmlElement, 0))
            while (!stack.isEmpty()) {
                // Re-pushing the parent with index + 1 before the child makes the child's whole
                // subtree come before its next sibling. The starting element is never yielded.
                val (element, index) = stack.removeAt(stack.size - 1)
                if (index < element.childElements.size) {
                    stack.add(Pair(element, index + 1))
                    val child = element.childElements[index]
                    yield(child)
                    stack.add(Pair(child, 0))
                }
            }
        }
    }

    fun findDescendants(
        ns: String,
        localName: String
    ): Sequence<XmlElement> {
        return descendants().filter { it.matches(ns, localName) }
    }

    override fun toString(): String {
        // Clark notation, e.g. "{ns}local"; bare local name when ns is empty.
        return if (ns.isEmpty()) {
            localName
        } else {
            "{$ns}$localName"
        }
    }
}
