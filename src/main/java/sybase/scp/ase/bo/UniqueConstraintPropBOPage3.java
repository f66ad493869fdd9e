/*
 * Shows and edits a unique constraint's storage settings on the third tab of its property dialog:
 * segment, a read-only clustered flag, rows per page, reserve page gap and fill factor.
 * onInitDialog fills the controls from the UniqueConstraintVSO and only then attaches change
 * listeners, so loading values is not treated as an edit. onOk writes back each value whose text
 * differs from the VSO's value, and the segment button opens the selected segment's own property
 * dialog.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.SegmentsCtrVSO;
import sybase.scp.ase.so.UniqueConstraintVSO;

class UniqueConstraintPropBOPage3 extends ASBOPageBase implements ActionListener {

  private JComboBox jcombosegment;
  private JLabel jlabelclustered;
  private JTextField jtextfrowsperpage;
  private JTextField jtextfreservepage;
  private JTextField jtextffillfactor;
  private JScrollBar jscrollb_1;
  private JScrollBar jscrollb_2;
  private JScrollBar jscrollb_3;
  /**
   * Field initializers run after the superclass constructor returns, so parentDialog is read only
   * once that constructor has finished.
   */
  private UniqueConstraintVSO vso = (UniqueConstraintVSO) parentDialog.getVSO();
  private JButton jcb_1;
  ContainerViewBO CV;

  public UniqueConstraintPropBOPage3(BOTabDialogBase parentdialog) throws Exception 
  {
    super(parentdialog, "prop.UniqueConstraintPropGOPage3", MessageText.getString("MSG_MISCELLANEOUS"));
    jcombosegment=(JComboBox)getField(super._jlayout, "jcombosegment");
    jlabelclustered=(JLabel)getField(super._jlayout, "jlabelclustered");
    jtextfrowsperpage=(JTextField)getField(super._jlayout, "jtextfrowsperpage");
    jtextfreservepage=(JTextField)getField(super._jlayout, "jtextfreservepage");
    jtextffillfactor=(JTextField)getField(super._jlayout, "jtextffillfactor");
    jscrollb_1=(JScrollBar)getField(super._jlayout, "jscrollb_1");
    jscrollb_2=(JScrollBar)getField(super._jlayout, "jscrollb_2");
    jscrollb_3=(JScrollBar)getField(super._jlayout, "jscrollb_3");
    jcb_1=(JButton)getField(super._jlayout, "jcb_1");
    CV = new ContainerViewBO();
    jcb_1.addActionListener(this);
    // Combo items are JLabels that carry a segment name and icon; the renderer draws them, and
    // other methods read the name back with getText.
    jcombosegment.setRenderer(new sybase.scp.ase.bo.MyCellRenderer());
  }
  /**
   * Handles the segment button and, once onInitDialog has registered it, the segment combo; any
   * source other than the button only enables Apply.
   */
  public void actionPerformed(ActionEvent e) {
    if(e.getSource() == jcb_1) {
        try{
            //open properties for selected segment
            String name =((JLabel)jcombosegment.getSelectedItem()).getText();

            // Climbs four parent levels from the constraint's VSO; the cast fails unless that
            // ancestor is a DatabaseVSO, and the catch below reports the failure.
            DatabaseVSO databaseVSO=(DatabaseVSO)vso.getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent();
            VSOBaseContainer VSctr = (VSOBaseContainer) new SegmentsCtrVSO(MessageText.getString("DNAME_COLUMNS"), databaseVSO);
            // The VSO container is opened before the BO container that wraps it, and both are
            // opened before the named segment is looked up in CTRew.
            VSctr.open(0);

            SegmentsCtrBO CTRew = new SegmentsCtrBO(((ASBOPageBase)this).getParentDialog().getBOItem().getProvider(),
                                                    ((ASBOPageBase)this).getParentDialog().getBOItem().getParentContainer(),
                                                    VSctr);
            CTRew.Open(0);

            SegmentBO segmentBO = (SegmentBO)CV.getSelectedItemProperties(CTRew,name);
            // A null result skips the command.
            if(segmentBO != null){
              segmentBO.OnCommand(1101, CTRew);
            }

        }catch(Exception ex){
            Utils.displayExceptions(ex,new Frame());
        }
    }else{
        enableApplyButton(true);
    }
  }

  public void onInitDialog () {
    SpinControlSupport sp_rows = null;
    SpinControlSupport sp_res  = null;
    SpinControlSupport sp_fil  = null;
    
    try {
      sp_rows = new SpinControlSupport(jtextfrowsperpage,jscrollb_1,256,0,true);
      sp_res =  new SpinControlSupport(jtextfreservepage,    jscrollb_2,255,0,true);
      sp_fil = new SpinControlSupport(jtextffillfactor,jscrollb_3,100,0,true);

      // The combo must be filled before getOrigSelection computes the index of the constraint's
      // current segment in it; segments are appended without clearing the combo first.
      setAvailableSegments();
      String ss = vso.getSegmentName();
      int num = vso.getOrigSelection(ss, jcombosegment);
      jcombosegment.setSelectedIndex(num);
      
      String ansYes = MessageText.getString("MSG_YES");
      String ansNo  = MessageText.getString("MSG_NO");
      
      if(vso.IsClustered()) jlabelclustered.setText(ansYes);
      else jlabelclustered.setText(ansNo);

      vso.getUniqueFactorAttr();
      jtextfrowsperpage.setText(vso.GetMaxRowsPerPage());
      sp_rows.setValue(vso.GetMaxRowsPerPage());

      jtextfreservepage.setText(vso.GetReservePageGap());
      sp_res.setValue(vso.GetReservePageGap());

      jtextffillfactor.setText(vso.GetFillFactor());
      sp_fil.setValue(vso.GetFillFactor());

      // Listeners are attached only after every control holds its loaded value, so the setText and
      // setSelectedIndex calls above do not enable Apply.
      jtextfrowsperpage.getDocument().addDocumentListener(this);
      jtextfreservepage.getDocument().addDocumentListener(this);      
      jtextffillfactor.getDocument().addDocumentListener(this);
      jcombosegment.addActionListener(this);
      // A failed load leaves init marked false, which makes onOk return true without writing
      // anything.
      setInitOK(true);

    }catch(Exception e) {
      setInitOK(false);
      Utils.displayExceptions(e,new Frame());
    }
  }

  /**
   * Each value is written only when its text differs from the VSO's; for a change, the Define call
   * runs before the Set call that records the new value. Example: a fill factor held as "0" and
   * typed as "80" gives DefineFillFactor("80") then SetFillFactor("80"), while untouched fields
   * make no calls. Any exception is shown and returns false.
   */
  public boolean onOk() {
    if (getInitOK() == false)return(true);
    try{
        
      String tmp=((JLabel)this.jcombosegment.getSelectedItem()).getText();
      
      if(tmp.compareTo(vso.getSegmentName()) != 0){
        vso.BindToSegment(tmp);
        vso.setSegmentName(tmp);
      }
      if(jtextfrowsperpage.getText().compareTo(vso.GetMaxRowsPerPage()) != 0){
        vso.DefineMaxRowsPerPage(jtextfrowsperpage.getText());
        vso.SetMaxRowsPerPage(jtextfrowsperpage.getText());  
      }
      if(jtextfreservepage.getText().compareTo(vso.GetReservePageGap()) != 0){
        vso.DefineReservePageGap(jtextfreservepage.getText());
        vso.SetReservePageGap(jtextfreservepage.getText());  
      }
      if(jtextffillfactor.getText().compareTo(vso.GetFillFactor()) != 0){
        vso.DefineFillFactor(jtextffillfactor.getText());
        vso.SetFillFactor(jtextffillfactor.getText());  
      }
      
    }catch(Exception e){
        Utils.displayExceptions(e,new Frame());
        return(false);
    }
    return (true);
  }

  /**
   * Reads segment names from the dialog's VSO and adds one JLabel per name with the segment image;
   * an empty array leaves the combo empty.
   */
  public void setAvailableSegments() {
      try{
          String[] segHolder = ((UniqueConstraintVSO) parentDialog.getVSO()).getAvailableSegments();

         ImageIcon icon_2 =  new ImageIcon(MessageText.getImage(new Frame(), "IMG_SEGMENT"));
         for(int i = 0; i < segHolder.length; i++ ) {
              JLabel jl_1 = new JLabel(segHolder[i], icon_2, SwingConstants.CENTER);
              jcombosegment.addItem(jl_1);
         }
      }catch(Exception e){
          Utils.displayExceptions(e,getFrame());
      }
  }
  public void textValueChanged() {
    enableApplyButton(true);
  }
}
