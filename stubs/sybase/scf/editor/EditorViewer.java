// Stand-in for the host console's editor window (sybase.scf.editor.EditorViewer): a frame with an
// EditorComponent; "Save to file..." writes the text, and, for executable viewers, "Execute"
// hands the text to every EditorListener (executeScript) and closes the window when they succeed.
package sybase.scf.editor;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Image;
import java.io.File;
import java.nio.file.Files;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import sybase.scf.bo.MessageBox;

public class EditorViewer extends JFrame {
    private final EditorComponent _comp;
    private final Vector _listeners = new Vector();

    public EditorViewer(Object vso, String title, Image icon, String text, EditorComponent comp, boolean executable) {
        super(title);
        _comp = comp;
        if (icon != null)
            setIconImage(icon);
        comp.setText(text);
        getContentPane().add(comp, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        if (executable)
            addButton(buttons, "Execute", () -> execute());
        addButton(buttons, "Save to file...", () -> saveToFile());
        addButton(buttons, "Close", () -> dispose());
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(600, 420);
        setVisible(true);
    }

    private void addButton(JPanel panel, String text, Runnable action) {
        JButton b = new JButton(text);
        b.addActionListener(e -> action.run());
        panel.add(b);
    }

    public void addEditorListener(Object listener) {
        _listeners.addElement(listener);
    }

    public String getText() {
        return _comp.getText();
    }

    public void setText(String text) {
        _comp.setText(text);
    }

    /** Runs the text through the listeners; an error is shown and the window stays open. */
    public boolean execute() {
        try {
            for (int i = 0; i < _listeners.size(); i++)
                ((EditorListener) _listeners.elementAt(i)).executeScript(new EventObject(this));
        } catch (Exception e) {
            MessageBox.showError(this, e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
            return false;
        }
        dispose();
        return true;
    }

    private void saveToFile() {
        FileDialog fd = new FileDialog(this, getTitle(), FileDialog.SAVE);
        fd.setVisible(true);
        if (fd.getFile() == null)
            return;
        try {
            Files.writeString(new File(fd.getDirectory(), fd.getFile()).toPath(), getText());
        } catch (Exception e) {
            MessageBox.showError(this, e.toString());
        }
    }
}
