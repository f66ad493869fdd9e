// Stand-in for the host console editor's Find layout (component sybase.scf.editor, loaded by name
// through SCBundleMgr.loadClass): pattern field, match-case box and Next/Previous/Close buttons.
package sybase.scf.editor.lang.en;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

import sybase.scf.go.GOPage;

public class FindBoxGO extends GOPage {
    TextField _patternText = new TextField(30);
    Checkbox _matchCaseChk = new Checkbox("Match case");
    Button _nextBtn = new Button("Find Next");
    Button _previousBtn = new Button("Find Previous");
    Button _closeBtn = new Button("Close");

    public FindBoxGO() {
        setLayout(new GridLayout(3, 1));
        Panel p = new Panel(new FlowLayout(FlowLayout.LEFT));
        p.add(new Label("Find what:"));
        p.add(_patternText);
        add(p);
        add(_matchCaseChk);
        Panel b = new Panel(new FlowLayout(FlowLayout.RIGHT));
        b.add(_nextBtn);
        b.add(_previousBtn);
        b.add(_closeBtn);
        add(b);
    }
}
