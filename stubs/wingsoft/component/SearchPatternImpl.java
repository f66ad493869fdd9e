// Stand-in for the UI library's wingsoft.component.SearchPatternImpl: what the text editor's find
// looks for: the text, whether case must match, and whether to search backwards.
package wingsoft.component;

public class SearchPatternImpl
{
    private String _text;
    private boolean _matchCase;
    private boolean _backward;

    public SearchPatternImpl(String text, boolean matchCase, boolean backward)
    {
        _text = (text == null) ? "" : text;
        _matchCase = matchCase;
        _backward = backward;
    }

    public String getText()
    {
        return _text;
    }

    public boolean isMatchCase()
    {
        return _matchCase;
    }

    public boolean isBackward()
    {
        return _backward;
    }
}
