/*
 * Shows the running JVM's classpath as an editable one-column list. The user can add, edit, delete
 * and reorder entries through buttons, a double click and a ClassPathDialog. The Vector pdata is
 * the model: every edit changes pdata first, then updateClassPathList rebuilds the list from it,
 * so list rows and pdata indexes stay aligned. Dialog results come back through dialogDismissed,
 * which uses the selectedRow recorded when the edit dialog opened. The getClassPath* methods
 * return the entries as arrays, either all of them or split into archives (".jar" or ".zip") and
 * everything else, and record counts that the matching count getters return.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JPackage;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.StringTokenizer;
import java.util.Vector;

import sybase.scf.go.GOPage;

import symantec.itools.awt.MultiList;

/*Class corresponding to the page to handle the classpath for the Component*/
public class ComponentWizardPage5Layout extends GOPage implements DialogClient, ActionListener, MouseListener, ItemListener {
    /**
     * One-column list that mirrors pdata; after each rebuild the cell text at a row equals the
     * pdata element at the same index.
     */
    MultiList _pList;
    private MessageDialog _messageDialog;
    private ClassPathDialog _classPathDialog;
    //Class path retrieved from system properties
    private String _envClassPath;
    /**
     * Ordered classpath entries, stored as Strings; the source for both the list and the
     * getClassPath* arrays.
     */
    public Vector pdata=new Vector();

    /**
     * Results of the last getClassPathdirs, getClassPathAll and getClassPathjars calls; each stays
     * null until its getter runs.
     */
    public String [] pdatadirs=null;
    public String [] pdataall=null;
    public String [] pdatajars=null;

    public String  thisClassName;
    public String  prevClassName;

    private Frame _frame;
    private Button _addButton = new Button("Add");
    private Button _modifyButton = new Button("Modify");
    private Button _deleteButton = new Button("Delete");
    private Button _moveupButton = new Button("Move Up");
    private Button _movedownButton = new Button("Move Down");

    private int nRows = 0;
    /**
     * Row that the next delete, move or modify acts on; -1 when nothing is selected, as returned
     * by getSelectedRow.
     */
    public int selectedRow=0;
    private static String Dirname;
    private String Filename=null;
    StringBuffer str=new StringBuffer();
    private String _OS;
    private char curKeyChar;
    /**
     * Sizes of the arrays built by the last getter calls; each stays 0 until its getter has run,
     * so call the array getter before the count getter.
     */
    public int ClassPathDirCount=0;
    public int ClassPathAllCount=0;
    public int ClassPathJarCount=0;


	JPackage _package;

    /**
     * Builds the list from the java.class.path system property, using "." when it is unset. The
     * list goes in the centre and the five buttons are stacked on the right. Any exception during
     * setup is printed and the page is left as far as it got.
     */
    public ComponentWizardPage5Layout(Frame f, JPackage p) {
      _frame    = f;
      setFont(new Font("Dialog", Font.PLAIN, 12));

	  Insets         insets = (Insets)super.getInsets().clone();
	           try {

			  Component Name  = new Label();
			  DUPositionComponent (Name, 11, 44, 100, 13, insets);


	          _pList = new MultiList(1,false);
	          String[] cellHeaders = {"Classpath"};
	          _pList.setHeadings(cellHeaders);
			  // The OS name must be read before populateClassPathList, which picks the separator
			  // from it.
			  _OS = System.getProperty("os.name");
	          _envClassPath = System.getProperties().getProperty("java.class.path",".");
	          populateClassPathList(_envClassPath);
	          _pList.addMouseListener(this);
	          _pList.addItemListener(this);

	          // Button panel
	          Panel aPanel = new Panel();
	          // One button per row, with 20 px horizontal and 30 px vertical gaps.
	          aPanel.setLayout(new GridLayout(5,1,20,30));

	          // Add
	          _addButton.addActionListener(this);

	          // Modify
	          _modifyButton.addActionListener(this);

	          // Delete
	          _deleteButton.addActionListener(this);

	          // MoveUp
	          _moveupButton.addActionListener(this);

	          // MoveDown
	          _movedownButton.addActionListener(this);

	          aPanel.add(_addButton);
	          aPanel.add(_modifyButton);
	          aPanel.add(_deleteButton);
	          aPanel.add(_moveupButton);
	          aPanel.add(_movedownButton);

               this.setLayout(new BorderLayout());
			   this.add(_pList,BorderLayout.CENTER);
			   this.add(aPanel,BorderLayout.EAST);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * Places comp at a rectangle given in dialog units. The insets shift it right and down unless
	 * comp is this page itself or no insets are given.
	 */
	public void DUPositionComponent (Component comp, int x, int y, int width, int height, Insets insets){
		     Rectangle rect = DURectangle(x, y, width, height);
		     if((comp != this)&&(insets != null))
			 {
				rect.x += insets.left;
				rect.y += insets.top;

			 }
		     comp.setBounds(rect);
		 }

	/**
	 * Converts dialog units to pixels. The horizontal unit is the average width of the 52 letters,
	 * using integer division so it is truncated; the vertical unit is half the font height; each
	 * coordinate is scaled by a quarter of its unit. If the letters measure 364 px and the font is
	 * 16 px high, the units are 7 and 8, so x = 11 becomes round(7*11/4) = 19 and y = 44 becomes
	 * round(8*44/4) = 88. Without font metrics every value is 0.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height) {

	    	String alphabetString ="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	     	FontMetrics fm = this.getFontMetrics(this.getFont());
	        double dialogUnitX2Avg = fm != null ? fm.stringWidth(alphabetString)/alphabetString.length() : 0;
	        double dialogUnitY2Avg = fm != null ? fm.getHeight()/2.0 : 0;
	        return new Rectangle((int)Math.round(dialogUnitX2Avg*((double)x)/4.0), (int)Math.round(dialogUnitY2Avg*((double)y)/4.0), (int)Math.round(dialogUnitX2Avg*((double)width)/4.0), (int)Math.round(dialogUnitY2Avg*((double)height)/4.0));
	    }


	public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();

      if(source == _addButton) {

          // Opens a new add dialog only when none is showing, so repeated clicks don't stack
          // dialogs.
          if((_classPathDialog == null) || (!_classPathDialog.isVisible())) {
              _classPathDialog = new ClassPathDialog(_frame, this);

              _classPathDialog.addWindowListener(new wAdapter());
              _classPathDialog.setVisible(true);
              _classPathDialog.show();
          }
      } else if(source == _modifyButton) {
          modifyProperty();
      } else if(source == _deleteButton) {

          // Reads the selection afresh. Removing from pdata and rebuilding also disables Modify
          // when the last entry goes.
          selectedRow = _pList.getSelectedRow();
          if(selectedRow != -1) {
              pdata.removeElementAt(selectedRow);
			  updateClassPathList();
          }
          else {
              showMessageDialog("Info", "You must first select a row before deleting");
          }
      } else if(source == _moveupButton) {

          selectedRow = _pList.getSelectedRow();


          if(selectedRow == -1) {
              showMessageDialog("Info", "You must first select a row before Moving Up!");
          }
          else if(selectedRow == 0) {
              showMessageDialog("Info", "YOu cannot move further up!");
          }
          else {

           // Swaps the selected entry with the one above by writing both cell texts back into
           // pdata in exchanged positions, then rebuilds and reselects the moved entry. With A, B,
           // C and row 2 selected, pdata becomes A, C, B and row 1 is selected.
           thisClassName=_pList.getCellText(selectedRow,0);
           prevClassName=_pList.getCellText(selectedRow-1,0);
		   pdata.setElementAt(thisClassName,selectedRow-1);
		   pdata.setElementAt(prevClassName,selectedRow);
		   updateClassPathList();
           _pList.setSelectedRow(selectedRow-1);

          }


      } else if(source == _movedownButton) {
          selectedRow = _pList.getSelectedRow();

          if(selectedRow == -1) {
              showMessageDialog("Info", "You must first select a row before Moving Down!");

          }
          else if(selectedRow == (pdata.size() -1)) {
              showMessageDialog("Info", "You cannot move further down!");

          }
          else {
              // Same swap as Move Up but with the entry below; here prevClassName holds the
              // following entry.
              thisClassName=_pList.getCellText(selectedRow,0);
              prevClassName=_pList.getCellText(selectedRow+1,0);
			  pdata.setElementAt(thisClassName,selectedRow+1);
			  pdata.setElementAt(prevClassName,selectedRow);
			  updateClassPathList();
              _pList.setSelectedRow(selectedRow+1);

          }


      }
 }

    /**
     * Called when a dialog is closed. A newly created classpath entry is
     * added to the list, a modified one replaces the selected row.
     */
	public void dialogDismissed(Dialog javaForDialog) {
		 // Only classpath dialog results change data; closing a message dialog just returns focus
		 // to the page.
		 if(javaForDialog ==this._classPathDialog)
	        {


		   if(_classPathDialog.wasCancelled()) {
                this.requestFocus();
	         }
	        else if(_classPathDialog.wasCreated()) {
	                nRows++;
	                thisClassName=_classPathDialog.getThisClassPath();
	                // The new entry is appended at the end unless an equal string is already
	                // present, in which case nothing is added but the list is still rebuilt.
	                if (!pdata.contains(thisClassName))
	                {
	                pdata.addElement(thisClassName);
	                }
	                updateClassPathList();
	                this.requestFocus();
	            }
	         else if(_classPathDialog.wasModified())
	          {
	             thisClassName=_classPathDialog.getThisClassPath();
	                // Replaces the entry at selectedRow, the row modifyProperty recorded when it
	                // opened the dialog, and reselects it after the rebuild.
	                pdata.setElementAt(thisClassName,selectedRow);
	                updateClassPathList();
	                _pList.setSelectedRow(selectedRow);
	          }

	        }
		    else if(javaForDialog ==this._messageDialog)
	        {
	           this.requestFocus();
	        }


    }

/** Returns the complete list of classpath entries */
    public String []getClassPathAll() {
     // The count always ends equal to pdata.size(); the returned array is a new array holding the
     // entries in their current order.
     ClassPathAllCount=0;

	 for (int i=0;i<pdata.size();i++)
	  {
        ClassPathAllCount++;
	  }
     int k=0;
     pdataall=new String[ClassPathAllCount];

	 for (int i=0;i<pdata.size();i++)
	 {
        pdataall[k]=(String)pdata.elementAt(i);k++;
       }

	  return pdataall;
	}


   public int getClassPathAllCount() {
    return ClassPathAllCount;
   }
public int getClassPathDirCount() {
 return ClassPathDirCount;
}
public int getClassPathJarCount() {
 return ClassPathJarCount;
}

/**
 * Entries ending in neither ".jar" nor ".zip" count here. A first pass sizes the array and a
 * second pass fills it in list order. The test is case-sensitive, so "lib.JAR" lands here.
 */
public String[] getClassPathdirs() {
        ClassPathDirCount=0;

    	 for (int i=0;i<pdata.size();i++)
    	  {
            String s=(String)pdata.elementAt(i);
            if((s.endsWith(".jar")||(s.endsWith(".zip")))==false) ClassPathDirCount++;
    	  }

        int k=0;
        pdatadirs=new String[ClassPathDirCount];

     	 for (int i=0;i<pdata.size();i++)
     	  {
           String s=(String)pdata.elementAt(i);
           if((s.endsWith(".jar")||(s.endsWith(".zip")))==false)
   	  		{pdatadirs[k]=s;k++;}

     	  }

     	  return pdatadirs;
    }





/**
 * Complement of getClassPathdirs: entries ending in ".jar" or ".zip", in list order. Together the
 * two arrays hold every entry exactly once.
 */
public String [] getClassPathjars() {
        ClassPathJarCount=0;


    	 for (int i=0;i<pdata.size();i++)
    	  {
    	  		String s=(String)pdata.elementAt(i);
				if((s.endsWith(".jar"))||(s.endsWith(".zip"))) ClassPathJarCount++;
    	  }
    	   int k=0;
    	   pdatajars=new String[ClassPathJarCount];
         	 for (int i=0;i<pdata.size();i++)
         	  {
               	String s=(String)pdata.elementAt(i);
   				if((s.endsWith(".jar"))||(s.endsWith(".zip"))){pdatajars[k]=s;k++;}

     	  }
     	  return pdatajars;
}




public void itemStateChanged(ItemEvent itemEvent) {


        // Only selections in the list matter; deselection events leave selectedRow and the Modify
        // button unchanged.
        if(itemEvent.getSource() != _pList) {
            return;
        }

        if(itemEvent.getStateChange() != ItemEvent.SELECTED) {
            return;
        }

        selectedRow = _pList.getSelectedRow();

            _modifyButton.setEnabled(true);
    }

    /**
     * Opens the dialog for modifying the selected classpath entry
     */
    private void modifyProperty() {

        // Does nothing while a classpath dialog is already showing, whether it was opened for
        // adding or for modifying.
        if((_classPathDialog == null) || (!_classPathDialog.isVisible())) {
            // This is a precautionary step
            selectedRow = _pList.getSelectedRow();
            if (selectedRow == -1) {
                showMessageDialog("Info", "You must first select a row before modifying");
                return;
            }
            thisClassName = _pList.getCellText(selectedRow, 0);
            // Prefills the dialog with the selected entry's text; its result is applied later in
            // dialogDismissed.
            _classPathDialog = new ClassPathDialog(_frame, this, thisClassName);

            _classPathDialog.addWindowListener(new wAdapter());
            _classPathDialog.setVisible(true);
            _classPathDialog.show();
        }
    }


	public void mouseClicked(MouseEvent e) {
		 // A double click opens the same edit dialog as the Modify button.
		 if (e.getClickCount() == 2) {
            selectedRow = _pList.getSelectedRow();
            modifyProperty();


         }
    }

	public void mouseEntered(MouseEvent e) {

    }
    public void mouseExited(MouseEvent e) {

    }
    public void mousePressed(MouseEvent e) {

    }
    public void mouseReleased(MouseEvent e) {

    }

   /**
    * Splits on ";" when the OS name starts with "Windows", otherwise on ":"; StringTokenizer skips
    * empty pieces between adjacent separators. Each piece becomes a row and is appended to pdata.
    * Modify is enabled only if at least one row was added.
    */
   private void populateClassPathList(String classPathString) {

        try {
            StringTokenizer st = null;
            if(_OS.startsWith("Windows")) {
                st = new StringTokenizer(classPathString,";",false);
            } else {
                st = new StringTokenizer(classPathString,":",false);
            }

            _pList.clear();
            nRows=0;
            // Really, we expect only 1 column here - column 0
            while(st.hasMoreTokens()) {

                String oneLine = st.nextToken();
                _pList.addTextCell(nRows,0,oneLine);
				pdata.addElement(oneLine);
                nRows++;
            }

            if(nRows == 0) {
                _modifyButton.setEnabled(false);
            } else {
                _modifyButton.setEnabled(true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void showMessageDialog(String title, String messageText) {

        // This page is passed as the client; when this dialog is dismissed, dialogDismissed only
        // returns focus.
        _messageDialog = MessageDialog.getMessageDialog(_frame, this, title, messageText);
        _messageDialog.addWindowListener(new wAdapter());
        _messageDialog.setVisible(true);
    }

    /**
     * Clears the list and re-adds one row per pdata entry in order; every edit ends here. Modify
     * is disabled when pdata is empty.
     */
    private void updateClassPathList() {

         try {

              int nRow=0;
	          _pList.clear();
		      for (int k=0;k<pdata.size();)
              {
                 _pList.addTextCell(nRow,0,(String)pdata.elementAt(k));
				 ++k;++nRow;

                }

            if(nRow == 0) {
                _modifyButton.setEnabled(false);
            } else {
                _modifyButton.setEnabled(true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
