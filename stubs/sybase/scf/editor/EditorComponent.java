// Stand-in for the host console's text editor component (sybase.scf.editor.EditorComponent): a
// scrolled text editor for the named language.
package sybase.scf.editor;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import wingsoft.component.TextEditorComponent;

public class EditorComponent extends JPanel {
    private final TextEditorComponent _comp = new TextEditorComponent();

    /**
     * The language argument is ignored in this stub: every editor is the same plain text component
     * in a 12-point monospaced font.
     */
    public EditorComponent(String language) {
        super(new BorderLayout());
        _comp.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        add(new JScrollPane(_comp), BorderLayout.CENTER);
    }

    public TextEditorComponent getComp() {
        return _comp;
    }

    public String getText() {
        return _comp.getText();
    }

    public void setText(String text) {
        _comp.setText(text);
    }

    public void setEditable(boolean editable) {
        _comp.setEditable(editable);
    }
}
