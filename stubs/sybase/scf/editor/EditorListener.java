// Stand-in for the host console's editor listener (sybase.scf.editor.EditorListener): called when
// the user executes the text of an EditorViewer (the event's source is the viewer).
package sybase.scf.editor;

import java.util.EventObject;

public interface EditorListener {
    void executeScript(EventObject e) throws Exception;
}
