package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBListenerVSO;
import sybase.scp.ase.so.EJBListenersCtrVSO;

/**
 * AddListenerWizard is the main Wizard for adding listeners. The wizard lets user choose a name, host name,
 * protocol (IIOP, HTTP, TDS, IIOPS, HTTPS) and portnumber for the new EJB Listener. After finish is pressed,
 * the new listener is added to the parent container and its properties are opened.
 */
public class AddListenerWizard extends ASBOTabDialogBase {
  private sctBaseContainer _parentCtr;
  private ContainerViewBO CV;
  /**
   * Filled by setSummaryPageInfo; displayProperties uses it to find the new listener by name.
   */
  String listenerName = new String("");

  public AddListenerWizard(Frame f, boolean modal, sctBaseContainer ctrParent) {
    super(f, modal, 1);
    _parentCtr = ctrParent;
    CV = new ContainerViewBO();
  }

  /**
   * Opens the properties of the newly added listener, looked up by its name.
   */
  public void displayProperties() {
    try {
      // The container VSO is reopened and a fresh BO is built so the lookup sees the listener just
      // added.
      VSOBaseContainer vso = (EJBListenersCtrVSO) (((sctBaseItem) _parentCtr).getVSO());
      vso.open(0);
      EJBListenersCtrBO ctr = new EJBListenersCtrBO(((sctBaseItem) _parentCtr).getProvider(), _parentCtr, vso);
      ctr.Open(0);
      // If no item has that name, nothing is opened.
      EJBListenerBO bi = (EJBListenerBO) CV.getSelectedItemProperties(ctr, listenerName);
      if (bi != null) {
        bi.OnCommand(1101, ctr);
      }
    }
    catch (Exception ex) {
      // Failures are only printed, so finishing the wizard still counts as successful.
      ex.printStackTrace();
    }
  }

  /**
   * returns the parent container instance in AddListenerWizard
   * 
   * @return parent container instance
   */
  public sctBaseContainer getParentCtr() {
    return _parentCtr;
  }

  /**
   * Initializes the wizard.
   * 
   * @param text
   *          title of the wizard.
   */
  public void init(String text) {
    try {
      // Each init creates a new VSO with the parent container's VSO as its parent.
      setVSO(new EJBListenerVSO(null, ((sctBaseItem) _parentCtr).getVSO()));
      Image icon = MessageText.getImage(getFrame(), "IMG_NEW_LOGIN_WIZ");
      ASBOPageBase boPageElements = new AddListenerWizBOPage1(this, icon);
      AddListenerWizBOPage2 boPageElements2 = new AddListenerWizBOPage2(this, icon);
      SummaryWizBOPage summaryPage = new SummaryWizBOPage(this, icon);
      // getPage(3) in setSummaryPageInfo relies on the summary being the third page added here.
      initialize(text);
      addBOPage(boPageElements);
      addBOPage(boPageElements2);
      addBOPage(summaryPage);
      // Button state starts from the first page, whose Next bit depends on its fields.
      setWizardButtonLayout(boPageElements, boPageElements.getWizardButtonLayout());
      render();
    }
    catch (Exception ex) {
      LogFile.println(ex.getLocalizedMessage());
      Utils.displayExceptions(ex, getFrame());
    }
  }

  public void onHelp() {
  }

  /**
   * The method gets invoked when 'Finish' button is pressed.
   * 
   * @return true if the listener was created
   */
  public boolean onWizardFinish() {
    // The base class check must pass before anything is created.
    if (!super.onWizardFinish()) {
      return false;
    }
    try {
      // Order matters: add to the container VSO, notify the grandparent, then open properties,
      // which reopens the container.
      EJBListenerVSO lVSO = (EJBListenerVSO) getVSO();
      ((EJBListenersCtrVSO) ((sctBaseItem) _parentCtr).getVSO()).addListenerContainerInstance(lVSO);
      ((sctBaseItem) ((sctBaseItem) _parentCtr).getParentContainer()).OnNotify(0, _parentCtr);
      displayProperties();
    }
    catch (Exception ex) {
      // Any failure shows one generic message and returns false.
      Utils.displayExceptions(MessageText.getString("ERR_CREATE_LISTENER"), getFrame());
      ex.printStackTrace();
      return false;

    }
    return true;
  }

  /**
   * Fills the summary page with the values entered in the wizard.
   */
  public void setSummaryPageInfo() {
    try {
      EJBListenerVSO EJBVSO = (EJBListenerVSO) getVSO();
      SummaryWizBOPage summaryPage = (SummaryWizBOPage) getPage(3);
      // Each entry reads "label:\t\tvalue" followed by a blank line, for example
      // "Name:\t\tL1\n\n".
      String strTemp = MessageText.getString("DISP_NAME_TEXT") + ":\t\t" + EJBVSO.getNewListenerName() + "\n\n";
      strTemp += MessageText.getString("MSG_HOST_NAME") + ":\t\t" + EJBVSO.getNewHostName() + "\n\n";
      strTemp += MessageText.getString("MSG_PORT_NUMBER") + ":\t\t" + EJBVSO.getNewPortNumber() + "\n\n";
      strTemp += MessageText.getString("MSG_PROTOCOL") + ":\t\t" + EJBVSO.getNewProtocol() + "\n\n";
      // Kept so displayProperties can find the listener after finish.
      listenerName = new String(EJBVSO.getNewListenerName());
      summaryPage.setSummaryInfo(strTemp);
    }
    catch (Exception ex) {
      Utils.displayExceptions(ex, getFrame());
    }
  }
}
