/*
 * Holds one compound selector in a CSS selector chain: how it joins the previous compound, an
 * optional tag name, and lazily created lists of attribute and pseudo-class conditions. The
 * constructor and addAttribute fill it, and toString rebuilds selector text from it, so a CHILD
 * selector for tag p prints as "> p".
 */
package unnamed;

import java.util.ArrayList;

public final class CssSelector {

    // the combinator that ties this one to the previous compound selector
    public static final int DESCENDENT = 1;
    public static final int CHILD = 2;
    public static final int ADJACENT_SIBLING = 3;

    public int combinator = DESCENDENT;

    // a type selector (e.g. "p")
    // null => universal element
    public String tagName = null;

    // a list of attribute selectors
    public ArrayList attributes = null;

    // a list of pseudo-class selectors
    public ArrayList pseudoClasses = null;

    public CssSelector(int comb, String t)
    {
        // A combinator of 0 is read as DESCENDENT, so callers can pass 0 when no combinator was
        // given; any other value is stored unchecked.
        if (comb == 0)
        {
            combinator = DESCENDENT;
        }
        else
        {
            combinator = comb;
        }
        tagName = t;
    }

    public void addAttribute(int op, String att, String val)
    {
        // The list is created on the first attribute only, so attributes stays null for selectors
        // without any, which toString checks before looping.
        if (attributes == null)
        {
            attributes = new ArrayList();
        }

        attributes.add(new SelectorAttribute(att, op, val));
    }

    @Override
    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        // DESCENDENT and any unrecognised value add no prefix, so a descendant selector prints as
        // its compound alone.
        switch (combinator)
        {
            case CHILD:
                buf.append("> "); break;
            case ADJACENT_SIBLING:
                buf.append("+ "); break;
        }

        if (tagName == null)
        {
            buf.append('*');
        }
        else
        {
            buf.append(tagName);
        }


        if (attributes != null)
        {
            for (SelectorAttribute sa : (ArrayList<SelectorAttribute>) attributes)
            {
                buf.append('[').append(sa.name);
                // Only ordinals 1 to 3 add an operator and a value; any other ordinal leaves the
                // bare name, as in "[href]".
                switch (LogStringBuilder.ordinalOf(sa.operation)) {
					case 1:
						buf.append('=').append(sa.value);
						break;
					case 2:
						buf.append("~=").append(sa.value);
						break;
					case 3:
						buf.append("|=").append(sa.value);
						break;
				}
                buf.append(']');
            }
        }

        // Each pseudo-class is appended after a colon through its own toString.
        if (pseudoClasses != null)
        {
            for (SelectorPseudo psuedo : (ArrayList<SelectorPseudo>) pseudoClasses)
            {
                buf.append(':').append(psuedo);
            }
        }

        return buf.toString();
    }
}
