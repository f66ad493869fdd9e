/*
 * Shows the general property page of an extended stored procedure: name, file name, owner,
 * creation date and type, all filled from the ESPVSO. Edits only take effect in onOk. A name
 * change is validated and renamed, and then the VSO's qualified name is rebuilt. A file or owner
 * change is confirmed with the user, then carried out through ChangeDllPath, which drops the
 * procedure and adds it again, before the VSO fields are updated. The owner field is read-only and
 * changes only through the user picker behind the change button.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ESPVSO;

class ESPPropBOPage1 extends ASBOPageBase implements ActionListener {
    private JTextField jtextExtdStrProcName;
    private JLabel jType;
    private JTextField dllName;
    private JButton jcbChange;
    private JButton jcbBrowse;
    private JTextField jtextfowner;
    private JLabel jCreationDate;
    private JButton jcbDependencies;
    private ESPVSO vso;


    public ESPPropBOPage1(BOTabDialogBase d) throws SCException {
        super(d,"prop.ExtStrProcPropGOPage1",MessageText.getString("MSG_GENERAL")); // initialize myself
        vso = (ESPVSO)parentDialog.getVSO();

        jtextExtdStrProcName =(JTextField) getField(_jlayout, "jtextExtdStrProcName");
        // The layout's field jtextf_1 holds the procedure's file name.
        dllName = (JTextField) getField(_jlayout, "jtextf_1");
        jType = (JLabel) getField(_jlayout, "jType");
        jcbChange = (JButton) getField(_jlayout, "jcbChange");
        jcbBrowse = (JButton) getField(_jlayout, "jcbBrowse");
        jtextfowner = (JTextField) getField(_jlayout, "jtextfowner");
        jCreationDate = (JLabel) getField(_jlayout, "jCreationDate");
        jcbDependencies = (JButton) getField(_jlayout, "jcbDependencies");
   // setting initial values...

        jtextExtdStrProcName.setText(vso.getDisplayName());
        dllName.setText(vso.getFilename());
        jtextfowner.setText(vso.getCreator());
        jCreationDate.setText(vso.getCreationDate());
        jType.setText(MessageText.getString("DNAME_ESPS"));
        // The owner can only be set by the change-owner dialog, never by typing.
        jtextfowner.setEditable(false);

    jtextExtdStrProcName.getDocument().addDocumentListener(this);
    jtextfowner.getDocument().addDocumentListener(this);
    dllName.getDocument().addDocumentListener(this);
    jcbDependencies.addActionListener(this);
    jcbChange.addActionListener(this);
    jcbBrowse.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent event){
            // Only a non-empty result replaces the field; the new path is selected in full and
            // focused.
            String result=Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE",getFrame());
            if(result.length()>0){
             dllName.setText(result);
             dllName.setSelectionStart(0);
             dllName.setSelectionEnd(result.length());
             dllName.requestFocus();
            }
        }
    });
}

/**
 * Drops the procedure by database, name and owner, then adds it again with the given name and
 * file. Any exception is shown and turned into false, which onOk uses to keep the dialog open.
 */
public boolean ChangeDllPath(String extname,String dllowner,String dllname,String filename){
   boolean res;
    try{
      // The database name comes from the VSO's parent.
      String dbname = ((VSOBase)vso.getParent()).getName();
      vso.DropProc(dbname,extname,dllowner);
      vso.AddESP(extname,dllname,filename);
      res=true;
    }catch (Exception e){
      Utils.displayExceptions( e , parentDialog.getFrame() );
      res=false;
    }
    return res;

}
public void actionPerformed(ActionEvent event){
   try {
       // Every button press enables Apply, the dependencies button included.
       enableApplyButton(true);
       Object source= event.getSource();
        if(source==jcbDependencies){
           PropDependBOPage pdp=new PropDependBOPage(this.getFrame());
           // The dependencies dialog reuses the parent dialog's page at index 1.
           BOPageBase [] dependBOPages={ parentDialog.getPage(1)};
           pdp.init(this.vso.getName() + " " + MessageText.getString("CONTEXT_MENU_DEPENDENCIES_TEXT"), dependBOPages);
           ((Dialog)pdp.getGO()).dispose();
        }else if(source==jcbChange){
          // change owner button
          ChangeUserPageDialog dlg= new ChangeUserPageDialog(this.getFrame());
          // The selected row index is looked up in rows, so this call and the one passed to the
          // dialog must list users in the same order.
          Vector rows=vso.getAvailableUsers();
          dlg.init(vso.getAvailableUsers(),false,vso,this.getParentDialog().getBOItem().getProvider(),this.getParentDialog().getBOItem().getParentContainer());
          ((Dialog)dlg.getGO()).dispose();
          // Only close state 1 counts as accepted; any other state leaves the owner field as it
          // was.
          int state=dlg.getCloseState();
          boolean ok=(state==1);
          if(ok== true){
              int sel_row= dlg.getSelectedRow();
              // first item in row is owner.
              Vector ownerRow=(Vector)rows.elementAt(sel_row);
              String newowner=(String)ownerRow.elementAt(0);
              String oldowner=jtextfowner.getText();
              // Only the field changes here; the server and the VSO are updated in onOk.
              if(oldowner.compareTo(newowner)!=0){
               jtextfowner.setText(newowner);
              }
          }
        }
    }catch (Exception e){
           Utils.displayExceptions( e ,this.getFrame());
    }
}

/**
 * Marks the page modified if the name, file name or owner text differs from the VSO's value, using
 * exact, case-sensitive comparison.
 */
private void checkForModified(){
    try{
       String sname=vso.getDisplayName();
        String uiname=jtextExtdStrProcName.getText();
        if( sname.compareTo(uiname)==0  &&
            vso.getFilename().compareTo(dllName.getText())==0 &&
            vso.getCreator().compareTo(jtextfowner.getText())==0)
        {
            setModified(false);
        }else{
            setModified(true);
        }
    }catch (Exception e){
        Utils.displayExceptions( e , parentDialog.getFrame() );
    }
}

/**
 * Returns false to keep the dialog open on an invalid name, empty fields, a refused confirmation
 * or a failed operation. The rename runs first, so it has already happened if the file or owner
 * step then stops. For example, if only the file changes, the rename is skipped, the user is asked
 * to confirm, and on YES ChangeDllPath runs and then the new file and owner are stored.
 */
public boolean onOk(){
    try {
        checkForModified();
        if(isModified()){
            if(  vso.getDisplayName().compareTo(jtextExtdStrProcName.getText())!=0){
                boolean valid=vso.isValidName(jtextExtdStrProcName.getText());
                if(valid==false){
                    return false;
                }
                if(vso.reName(vso.getName(), jtextExtdStrProcName.getText())==false){
                    return false;
                }
                ((VSOBase)vso).setName(vso.getDatabaseName()+"."+vso.getCreator()+"."+jtextExtdStrProcName.getText());
            }
            if(vso.getFilename().compareTo(dllName.getText())!=0  ||
            vso.getCreator().compareTo(jtextfowner.getText())!=0)
            {
                // Both owner and file name must be non-empty before the user is asked to confirm.
                if(jtextfowner.getText().length()==0){
                        Utils.displayExceptions(MessageText.getString("WIZ_OWNER_REQ"),new Frame());
                        return false;
                }
                if(dllName.getText().length()==0){
                        Utils.displayExceptions(MessageText.getString("WIZ_PATHNAME_REQ"),new Frame());
                        return false;
                }
                int answer;
                String head=  MessageText.getString("MSG_WARNING");
                String message = MessageText.getString("MSG_ESP_CONFIRM_CHANGE");
                answer=JOptionPane.showConfirmDialog( new JFrame(),message,head,  JOptionPane.YES_NO_CANCEL_OPTION,JOptionPane.INFORMATION_MESSAGE);
                // Only YES proceeds; NO and CANCEL both leave the dialog with false.
                if (answer!=JOptionPane.YES_OPTION){
                    return false;
                }
                    // Drops under the VSO's current creator and passes the owner field text as the
                    // new owner argument.
                    if(ChangeDllPath(jtextExtdStrProcName.getText(),vso.getCreator(),jtextfowner.getText(),dllName.getText())==false){
                        return false;
                    }
                    vso.setFilename(dllName.getText());
                    vso.setCreator(jtextfowner.getText());
                    return true;

            }
        }
    }catch (Exception e){
        Utils.displayExceptions( e , parentDialog.getFrame() );
        return false;
    }
    return true;
}

    /**
     * Any text change enables Apply; onOk checks again whether anything really differs.
     */
    public void textValueChanged()
    {
        enableApplyButton(true);
    };

}
