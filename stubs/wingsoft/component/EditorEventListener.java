// Stand-in for the UI library's wingsoft.component.EditorEventListener: told of the text
// editor's events (buffer changes, caret line/column, focus, messages, double clicks).
package wingsoft.component;

public interface EditorEventListener
{
    void bufferModified();

    void clearChanged();

    void currentColumnChanged(int column);

    void currentLineChanged(int line);

    void totalLinesChanged(int lines);

    void gotFocusEvent();

    void postMessage(String message);

    void doubleClickLine(char[] startOfLine);
}
