package unnamed

/** DivKit's JSON template under the second name some bundled fragments give it. */
typealias EntityTemplate = JsonTemplate
