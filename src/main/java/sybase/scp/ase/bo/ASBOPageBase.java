package sybase.scp.ase.bo;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.TextComponent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import zalroto.powerj.ui.PictureBox;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.go.GOJPage;
import sybase.scf.go.GOPage;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

/**
 * Extension of the base BOPage class.  Allows for common functions to be 
 * placed in one location for all pages, instead of those pages having to 
 * repeat the code.
 */
public class ASBOPageBase extends BOPageBase implements DocumentListener, ListSelectionListener {
    //bit mask values for all the wizard buttons
    protected int _btnLayoutBitMask = 0;

    /**
     * Only one of _layout and _jlayout is set, depending on the loaded layout's type.
     */
    protected GOPage  _layout = null;
    /**
     * Non-null only when the loaded layout is not a GOPage.
     */
    protected GOJPage _jlayout = null;
    
    /**
     * Stays false until a page reports success through setInitOK.
     */
    private boolean _initOK = false;    //flag for errors come from onTabInitialize()
    /**
     * Once true, onSetActive honours _initOK instead of always allowing activation.
     */
    private boolean _called = false;    //flag for onTabInitialize called
    
    /**
     * Constructor for pages that are utilizing layout objects.
     * This constructor sets not only the layout, but also the
     * picture box image.
     * 
     * @param parentDlg the dialog in which to add the page
     * @param layout the resource id of the layout
     * @param img is the Image that we display at the top of the wizard page.
     * @param pageName the page/ title that is initially shown in the tabbed
     *                  dialog.  Also becomes the title of the GO object. If
     *                  it is null, then we use whatever the GO layout defines.
     * @exception SCException thrown if there are any problems.        
     */
    public ASBOPageBase(BOTabDialogBase parentDlg, String layout, Image img, String pageName) 
    							throws SCException {
        // A layout load failure is only logged at level 2, and obj then stays null.
        super(parentDlg);

        Object obj = null;
        try {
            obj = MessageText.getBundleMgr().loadClass(this.getClass().getClassLoader(), layout);
        }
        catch (Exception e) {
            LogFile.println(e.toString(), 2);
        }

        //If class is a GO, use it, else its TGO dlg.
        if (obj instanceof GOPage)
            _layout = (GOPage)obj;
        else
            _jlayout = (GOJPage)obj;
        
        // A GO layout shows the image in its "pictureBox1" PictureBox and a Swing layout in its
        // "jlabel1" JLabel, so both layouts must define those fields.
        if(_layout != null) {
      	  //Set the image in the picture box on the wizard page
      	  PictureBox pbox = (PictureBox)this.getField(_layout, "pictureBox1");
      	  pbox.setImage(img);
        } else {
      	  JLabel lb = (JLabel)this.getField(_jlayout, "jlabel1");
      	  lb.setIcon(new ImageIcon(img));
        }
        
        // This must follow layout selection, because setGOPage reads the layout title and attaches
        // whichever layout was set.
        setGOPage(pageName);
    }

    
    /**
     * Constructor for pages that are utilizing layout objects.
     * This constructor only sets the layout and not the picture box image.
     * 
     * @param parentDlg the dialog in which to add the page
     * @param layout the resource id of the layout
     * @param pageName the page/ title that is initially shown in the tabbed
     *                  dialog.  Also becomes the title of the GO object. If
     *                  it is null, then we use whatever the GO layout defines.
     */
    public ASBOPageBase(BOTabDialogBase parentDlg, String layout, String pageName) {
        super(parentDlg);

    	// initLayout prints and swallows load errors, so this constructor never throws
    	// SCException, unlike the Image constructor.
    	initLayout(layout);

    	setGOPage(pageName);
    }
    
    
    /**
     * Constructor for pages that are utilizing layout objects.
     * This constructor sets not only the layout, but also the
     * picture box image, loaded by its key.
     * 
     * @param parentDlg the dialog in which to add the page
     * @param layout the resource id of the layout
     * @param imgKey is the image key we display at the top of the wizard page.
     * @param pageName the page/ title that is initially shown in the tabbed
     *                  dialog.  Also becomes the title of the GO object. If
     *                  it is null, then we use whatever the GO layout defines.
     */
    public ASBOPageBase(BOTabDialogBase parentDlg,String layout, String imgKey, String pageName) {
        super(parentDlg);

    	initLayout(layout);

    	// The image is looked up by key against the dialog frame. A missing picture field is
    	// logged and not thrown, so the page is still built without the image.
    	Image img = MessageText.getImage(getFrame(), imgKey);
        try {
            if(_layout != null) {
                //Set the img on the page (into the picture box) first.
                PictureBox pbox = (PictureBox)this.getField(_layout, "pictureBox1");
                pbox.setImage(img);
            } else {
                JLabel lb = (JLabel)this.getField(_jlayout, "jlabel1");
                lb.setIcon(new ImageIcon(img));
            }
        } catch (SCException se) {
            LogFile.println(se.toString(), 2);
        }

    	setGOPage(pageName);
    }
    

    
    
    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Implementation of DocumentListener Interface methods
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    /**
     * Sole purpose is to enable pre-parsing a change in value from the GUI.
     */
    public void changedUpdate(DocumentEvent e) {
    }


    /**
     * Enables the User Interface Apply button on Property Dialogs.
     */
    public void enableApplyButton(boolean enable) {
    	// 256 (0x100) is the Apply button id, the same one ASPropertiesBase shows and then
    	// disables after applying.
    	parentDialog.setDialogButtonState(256, enable);
    }

    
    
    /**
     *Enables (or disables) a GUI control
     */
    public void enableControl(Component c, boolean enable) {
    	// AWT text components are also made read-only when disabled. Swing text fields are not
    	// TextComponents, so they only get setEnabled.
    	if (c instanceof TextComponent) {
    		//change editable state as well
    		((TextComponent)c).setEditable(enable);
    		c.setEnabled(enable);
    	}
    	else
    		c.setEnabled(enable);
    }
    
      
    /**
     *Returns the frame of the parent dialog.
     */
    public Frame getFrame() {
        return parentDialog.getFrame();
    }
    

    /**
     *Returns whether initialization in onTabInitialize() completed successfully.
     */
    public boolean getInitOK() {
        // Only meaningful after setInitOK has been called; before that it is false.
        return(_initOK);
    }
    

    /**
     * checks if the wizard button is to be enabled
     */
    public int getWizardButtonLayout() {
    	// Starts at 0; subclasses OR in one bit per button they want.
    	return(_btnLayoutBitMask);
    }
    
    

    /**
     * Clears both fields first, so afterwards at most one is set, or neither if loading failed.
     */
    private void initLayout(String layout) {
    	_layout = null;
    	_jlayout = null;

        try {
            Object obj = MessageText.getBundleMgr().loadClass(this.getClass().getClassLoader(), layout);

            //If class is a GO, use it, else its TGO dlg.
            if (obj instanceof GOPage)
            	_layout = (GOPage)obj;
            else
                _jlayout = (GOJPage)obj;
        }
        catch (Exception e) {
        	e.printStackTrace();
        }
    }
    
    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Implementation of DocumentListener Interface methods
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    /**
     * Catch-all function to easily disable a dialog button based on changes
     * to GUI fields.  This method is called when text is inserted into a Document 
     * @param e the DocumentEvent which caused this method to be called.
     */
    public void insertUpdate(DocumentEvent e) {
        // Insertions and removals both route to textValueChanged. Attribute-only changes
        // (changedUpdate) do not.
        textValueChanged();
    }

    
    /**
     *onSetActive is called when the page is about to be activated.  If initialization is complete 
     *in onTabInitialize(), then true (success) is returned.
     */
    public boolean onSetActive() {
        // Pages that never call setInitOK can always be activated; otherwise the recorded result
        // decides.
        if (_called)
            return(this.getInitOK());
        else
            return(true);
    }

    
    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Implementation of DocumentListener Interface methods
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    /**
     * Catch-all function to easily disable a dialog button based on changes
     * to GUI fields.  This method is called when text is deleted from a Document 
     * @param e the DocumentEvent which caused this method to be called.
     */
    public void removeUpdate(DocumentEvent e) {
        textValueChanged();
    }
    
    
    
    /**
     * When initially constructed, we are will be sent a page title by the user.  If
     * the user passes in null, then we will use the title of the layout page.  If
     * was not set on the layout page, we will use a blank string.
     * 
     * @param pageName the page/ title that is initially shown in the tabbed
     *                  dialog.  Also becomes the title of the GO object. If
     *                  it is null, then we use whatever the GO layout defines.
     */
    private void setGOPage(String pageName) {
        // A null pageName falls back to the layout title, then to a single space if that is null
        // too.
        this.name = pageName;

        //use layouts name if constructor passed in null
        if (name == null) {
        	if(_layout != null)
                name = _layout.getTitle();
        	else
                name = _jlayout.getTitle();

            if (name == null)
                name = new String(" ");
        }

        // Exactly one of setGO and setGOJPage is called, matching the layout that was loaded.
        if(_layout != null) {
            // set the GOPage from the layout
            setGO(_layout);
        } else {
            // set the GOPage from the layout
            setGOJPage(_jlayout);
        }
    }
    
    
    /**
     *Sets a boolean flag that indicates whether or not initialization in onTabInitialize()
     *was completed successfully.
     */
    public void setInitOK(boolean pass) {
        // _called is set even when pass is false, so a failed initialization blocks later
        // activation.
        this._called = true;
        this._initOK = pass;
    }
    
    
    /**
     * A default implementation which does nothing, since not all pages will
     * utilize this type of functionality.  But, for those pages which do,
     * a call to the actual class textValuedChanged() method is required.
     */
    public void textValueChanged() {
    	//Do nothing
    }
    
    
    /**
     * A default implementation which does nothing, since not all pages will
     * utilize this type of functionality.  But, for those pages which do,
     * a call to the actual class valueChanged() method is required.
     */
    public void valueChanged(ListSelectionEvent e) {
    	//Do nothing
    }
}
