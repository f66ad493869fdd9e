/*
 * General property page for a user: it shows the user and login names, fills a combo box with the
 * available groups as labelled icons and preselects the user's current group. On OK it compares
 * the chosen group with the one held by the value object. Only when they differ does it ask the
 * value object to change the group and then record the new one. Errors are shown in a dialog
 * rather than thrown.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserVSO;

class UserPropBOPage1 extends ASBOPageBase{
  private JLabel      lblUserName;
  private JLabel      lblType;
  private JComboBox   jcomboGroup;  
  private JLabel      jlabelLoginName;
 
  private UserVSO vso;
    
    public UserPropBOPage1(BOTabDialogBase dlg)  
    throws Exception
    {
     super(dlg, "prop.UserPropGOPage1", MessageText.getString("MSG_GENERAL"));
        
     vso = (UserVSO)parentDialog.getVSO();
     
     lblUserName   = (JLabel)      getField(_jlayout, "lblUserName");   
     jcomboGroup   = (JComboBox)   getField(_jlayout, "jcomboGroup");          
     jlabelLoginName = (JLabel)    getField(_jlayout, "jlabelLoginName");
   
     
     lblUserName.setText(vso.getUserName()); 
     jlabelLoginName.setText(vso.getLogin());
     
     enableApplyButton(true);         
     
     // The combo has to be filled before getOrigSelection is called, because that call is given
     // jcomboGroup to find the current group's index in.
     setComboGroup();
     jcomboGroup.setRenderer(new MyCellRenderer());
     int  iowner = vso.getOrigSelection(vso.getGroup(), jcomboGroup);
     jcomboGroup.setSelectedIndex(iowner);
    
    }

    private void checkForModified(){
    try {
         // Combo items are JLabels, so the group name is read from the label text; compareTo
         // returning zero means the group is unchanged and clears the modified flag.
         if( (vso.getGroup().compareTo(((JLabel)jcomboGroup.getSelectedItem()).getText()) )== 0){
           setModified(false);
         }
         else
           setModified(true);
          
    }catch(Exception e) {Utils.displayExceptions(e, parentDialog.getFrame());}
    }

    public boolean onOk(){
      try{
        
        checkForModified();
        if(isModified()){
          vso.changeGroup(((JLabel)jcomboGroup.getSelectedItem()).getText());
          vso.setGroup(((JLabel)jcomboGroup.getSelectedItem()).getText());
        }
        
      }catch(Exception e) {Utils.displayExceptions(e, parentDialog.getFrame());}
      // Returns true even when changing the group throws; the error is only shown to the user.
      return true;
    }	

    public void  setComboGroup(){

      try{
        Vector groups= vso.getAvailableGroups();
        Image image = MessageText.getImage(new Frame(),"IMG_GROUP");
        JLabel temp;

        ImageIcon ii;
        ii=new ImageIcon(image);
       
        for(int i=0; i<groups.size();i++){
          temp=new JLabel((String)groups.elementAt(i), ii, SwingConstants.CENTER);
          jcomboGroup.addItem(temp);
        }
        
      }catch(Exception e) {Utils.displayExceptions(e, getFrame());}
      
    }    
    
    
  }
