// Stand-in for the UI library's wingsoft.component.StringPair: two strings, e.g. the opening and
// closing marks of a comment.
package wingsoft.component;

public class StringPair
{
    public String first;
    public String second;

    public StringPair(String first, String second)
    {
        this.first = first;
        this.second = second;
    }
}
