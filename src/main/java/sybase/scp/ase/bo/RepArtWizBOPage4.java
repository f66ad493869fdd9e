/*
 * Builds the wizard page where the user writes an optional where clause for a new replication
 * article. onInitDialog creates the column list and hooks its double-click handler. onSetActive
 * fills the list with the columns of the chosen primary article. onWizardNext stores the trimmed
 * text in the shared RepArticleVSO, and getSummaryInfo later reads the clause back from the VSO,
 * so the summary shows what was saved when the user left the page.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.so.SubscriptionVSO;

class RepArtWizBOPage4 extends ASBOPageBase {

    private RepArticleVSO _vso;
    private JTextArea _jDesc;
    private JScrollPane _jspFields;
    /**
     * Created in onInitDialog, not in the constructor, so it stays null until that method has run;
     * onSetActive and the mouse handler both rely on it.
     */
    JList _jListFields;
    public JTextArea _jWhere;

    // Data fields to keep state

    private int _articleType;
    /**
     * Owner and name of the primary article whose columns are in the list now. Both start null,
     * which never equals a real name, so the first onSetActive loads the list.
     */
    private String _owner = null;
    private String _objectName = null;

    public RepArtWizBOPage4(BOTabDialogBase parent, Image image) throws Exception {

        super(parent, "wiz.RepArtWizGOPage4", image, 
            MessageText.getString("MSG_ADD_REP_ART_WIZ_WHERE"));

        _vso = (RepArticleVSO) parentDialog.getVSO();

        // get references to the fields on the page

        _jDesc = (JTextArea) getField(_jlayout, "jtextaDesc");
        _jspFields = (JScrollPane) getField(_jlayout, "jscrollpFields");
        _jWhere = (JTextArea) getField(_jlayout, "jtextaWhere");
    }

    /**
     * Sets bits 0x10000, 0x1000 and 0x10 and clears 0x100 and 0x1 in the inherited mask, keeping
     * every other bit, then hands the mask to the parent dialog.
     */
    private void SetWizardButtons() {
        _btnLayoutBitMask |= 0x10000;
        _btnLayoutBitMask |= 0x1000;
        _btnLayoutBitMask &= ~0x100;
        _btnLayoutBitMask |= 0x10;
        _btnLayoutBitMask &= ~1;
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }

    private void addMouseActions() {
        // double click inserts the selected field into the where clause
        MouseAdapter mouseAction = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    int location;
                    String selCol;
                        
                    selCol = (String)_jListFields.getSelectedValue();
                    if(selCol != null && selCol.length() > 0){
                        String selText;
                        selText = _jWhere.getSelectedText();
                        // Selected text in the where area is replaced by the column name; with no
                        // selection the name is inserted at the caret.
                        if(selText != null && selText.length() > 0){
                          _jWhere.replaceRange(selCol, _jWhere.getSelectionStart(),
                              _jWhere.getSelectionEnd());
                        }else{
                          location = _jWhere.getCaretPosition();
                          _jWhere.insert(selCol, location);
                        }
                        _jWhere.requestFocus();
                    }
                }
            }
        };
        _jListFields.addMouseListener(mouseAction);
    }

    public String getSummaryInfo() {

        // Reads the clause saved by onWizardNext, not the live text area; with no clause the page
        // adds nothing to the summary.
        String str = _vso.getWhereClause();
        String line = "";
        String s = "";
        if (str != null && str.length() > 0){
            String[] params = new String[1];
            line = MessageText.getString("SUM_RART_WHERE");
            params[0] = str;
            s = ASQueryParser.parseQuery(line, params);
        }

        return s;
    }

    private Vector loadFields() {
        Vector ret = new Vector();
        try {
          SubscriptionVSO parentVSO = (SubscriptionVSO) _vso.getVSOforParent();
          // Columns are looked up from the database, publication, primary owner and primary
          // article held in the VSO, so the list depends on those values when the page is shown.
          Vector fields = ArticleVSO.getFields(
              ((ASConnection) _vso.getConnection()),   
              _vso.getDDB(),
              _vso.getPublication(),
              _vso.getPrimaryArticleOwner(),
              _vso.getPrimaryArticle());

          Enumeration enum1 = fields.elements();
  
          while (enum1.hasMoreElements()) {
  
            Vector v = (Vector) enum1.nextElement();
            String colName = (String)v.elementAt(0);
            // The first element of each row is taken as the column name, and a leading '@' is
            // dropped, so "@qty" is listed as "qty".
            if(colName.charAt(0) == '@'){
                colName = colName.substring(1);
            }
            ret.addElement(colName);
          }
        } catch (SQLException ex) {
            RLUtils.displayExceptions(ex, parentDialog.getFrame());
            // On a database error the message is shown and an empty list is returned, so the page
            // still opens with no columns.
            ret = new Vector();
        }
        return ret;
    }
    
    public void onInitDialog() {

        Vector fields = new Vector();
        _jListFields = new JList(fields);
        _jspFields.getViewport().setView(_jListFields);
        _jListFields.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _jListFields.setBackground(SystemColor.window);

        _jListFields.setForeground(SystemColor.windowText);
        _jDesc.setDisabledTextColor(SystemColor.windowText);

        // add double click actions to lists
        addMouseActions();

        SetWizardButtons();
    }

    public boolean onSetActive() {

        _jWhere.requestFocus();

        // Columns are reloaded only when the primary article's owner or name differs from the
        // cached pair, so going back and forth without changing the article keeps the existing
        // list.
        if ((!_vso.getPrimaryArticleOwner().equals(_owner)) ||
            (!_vso.getPrimaryArticle().equals(_objectName))) {

            Vector vect = loadFields();
            _jListFields.setListData(vect);
            _jListFields.updateUI();

            _owner = _vso.getPrimaryArticleOwner();
            _objectName = _vso.getPrimaryArticle();

        }
        return true;
    }


    public boolean onWizardNext() {
        String txt = _jWhere.getText();
        // Leading and trailing whitespace is removed, so a clause of only spaces is stored as an
        // empty string and gives no summary line.
        txt = txt.trim();
        
        _vso.setWhereClause(txt);                
        return true;
    }
    
}
