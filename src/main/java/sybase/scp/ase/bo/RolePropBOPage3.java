/*
 * Shows a role's hierarchy as an editable tree and applies the edits as role grants and revokes.
 * The constructor builds the tree from the role's child/parent pairs and records each pair in the
 * parallel _beforeSet vectors. actionPerformed adds child roles under the selected node, removes
 * nodes, or opens a role's properties; adding and removing change only the tree. onOk walks the
 * tree into the _afterSet vectors, revokes and grants the pairs that differ, and then makes the
 * current tree the baseline for the next apply.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RoleVSO;
import sybase.scp.ase.so.RolesCtrVSO;
import sybase.scp.ase.so.ServerVSO;

/** Role Page 3
 *
 **/
class RolePropBOPage3 extends ASBOPageBase implements ActionListener {
	
	/**
	 * Role being edited; the container it belongs to is used to look up other roles by name when
	 * assigning.
	 */
	private RoleVSO vso;
        private JButton jbassign;
        private JButton jcbremove;
	/**
	 * Names offered by the assign dialog; the indices the dialog returns refer to positions in
	 * this vector, so it must be the vector that was passed to the dialog.
	 */
	Vector selections = new Vector();
	/**
	 * Baseline child names and, at the same index in _beforeSetParent, their parent names, as last
	 * loaded or applied.
	 */
	Vector _beforeSetElement=new Vector();	
    Vector _beforeSetParent=new Vector();	
	/**
	 * Child/parent pairs read from the tree by onOk, indexed in parallel like the baseline
	 * vectors.
	 */
	Vector _afterSetElement=new Vector();	
    Vector _afterSetParent=new Vector();	
	private JScrollPane jscroll;
	Vector heading = new Vector();
	private JTree _rolesHierarchy;
	private DefaultTreeModel _treeModel;
    private DefaultMutableTreeNode _root;
    private JButton propertiesButton;
    private ContainerViewBO CV;
    private RolesCtrVSO roleVSOContainer;

    
	/** Constructor
	 * @param obj Tab Dialog esitablishing this page part.
	 * @throws Exception generic exception.
	 */ 

	public RolePropBOPage3(BOTabDialogBase obj) throws Exception {

		super(obj, "prop.RolePropGOPage3",MessageText.getString("MSG_HIERARCHY"));
		vso = (RoleVSO)(parentDialog.getVSO()); //get handle to the role object.
        
        // Container holding this role; the assign action uses it to find the RoleVSO of a selected
        // non-root node.
        roleVSOContainer =  (RolesCtrVSO) ((VSOBase) vso).getVSOforParent();
        
        
		jscroll = (JScrollPane) getField(_jlayout,"jscroll");
        CV=new ContainerViewBO();
		
		//perform initializations
		OnInitDialog();

		heading.addElement(MessageText.getString("MSG_ROLE_NAME"));

		//get role hierarchy vector
		Vector v1 = (Vector)vso.getHierarchy().clone();

		//create root node
		_root = new DefaultMutableTreeNode(vso.getRoleName());	
		
		//create tree object
		_rolesHierarchy = new JTree(_root);

		//add tree to scroll pane
		jscroll.getViewport().setView(_rolesHierarchy);

		//set selection mode to single
		_rolesHierarchy.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		//arrange all the elements in the vector into tree nodes
		for (int i = 0; i < v1.size(); i++) {			
			
			// Each hierarchy entry is a vector holding the child role name at index 0 and its
			// parent name at index 1.
			Vector ptr = (Vector)v1.elementAt(i);			
			DefaultMutableTreeNode parent =  new DefaultMutableTreeNode((String)ptr.elementAt(1));			
			DefaultMutableTreeNode kid =  new DefaultMutableTreeNode((String)ptr.elementAt(0));
		
			Enumeration e=_root.preorderEnumeration();
			// A pair whose parent is this role goes directly under the root. Otherwise a preorder
			// walk adds the kid under a node already carrying the parent name, so the kid is
			// attached only if an earlier entry put that parent into the tree.
			if (((String)_root.getUserObject()).equals((String)parent.getUserObject()) == false) {
				while(e.hasMoreElements()) {		
					String	 s = (String)ptr.elementAt(1);
					DefaultMutableTreeNode r = (DefaultMutableTreeNode)e.nextElement();
					if (((String)r.getUserObject()).equals(s)) {
						r.add(kid);
					}	
				}
				// The pair is recorded in the baseline whether or not the kid was attached.
				_beforeSetParent.addElement((String)parent.getUserObject());
			 } else {
					_root.add(kid);
					_beforeSetParent.addElement((String)_root.getUserObject());
			}
			_beforeSetElement.addElement((String)kid.getUserObject());
		}
		
		JTreeSelectionListener sl = new JTreeSelectionListener() {
			public void deSelectAction() {
				jcbremove.setEnabled(false);
				propertiesButton.setEnabled(false);
			}
			public void selectAction() {
				// if root element selected then disable the remove
				// and properties buttons.
				if (_rolesHierarchy.getSelectionModel().isRowSelected(0))  {
					jcbremove.setEnabled(false);
					propertiesButton.setEnabled(false);
				} else {
                    jcbremove.setEnabled(true);
                    propertiesButton.setEnabled(true);

                }
			}
		};
        
		_rolesHierarchy.addTreeExpansionListener(new TreeExpansionListener() {
			public void treeCollapsed(TreeExpansionEvent event) {
				
				// Element 0 of every tree path is the root, so both buttons are disabled on every
				// expand or collapse.
				Object n = event.getPath().getPath()[0];
				if ((DefaultMutableTreeNode)n == _root) {
					jcbremove.setEnabled(false);
                    propertiesButton.setEnabled(false);
			
				}
			}

			public void treeExpanded(TreeExpansionEvent event) {
				Object n = event.getPath().getPath()[0];
				if ((DefaultMutableTreeNode)n == _root) {
					jcbremove.setEnabled(false);
                    propertiesButton.setEnabled(false);
				}
			
			}
		});

		
		_rolesHierarchy.getSelectionModel().addTreeSelectionListener(sl);
		// Nothing is selected at first, so both buttons start disabled.
		jcbremove.setEnabled(false);
        propertiesButton.setEnabled(false);
		_rolesHierarchy.updateUI();
		// Expanding row 0 shows the root's direct children.
		_rolesHierarchy.expandRow(0);

	}
	
	
	/** Initialize Dialog
	 */

	public void OnInitDialog() {
		
		try {
			// Runs from the constructor before the tree exists; the buttons have to be fetched
			// here because the listeners created afterwards enable and disable them.
			jbassign = (JButton)getField(_jlayout,"jbassign");
			jcbremove = (JButton)getField(_jlayout,"jcbremove");

			jbassign.addActionListener(this);
			jcbremove.addActionListener(this);
            propertiesButton = (JButton)getField(_jlayout,"propertiesButton");
            propertiesButton.addActionListener(this);

			//to get the roles which can be added to this role
			selections = vso.getHierarchyAddItems();
		} catch (Exception e) {

				// A failure is shown to the user, and the page continues with whatever fields were
				// already set.
				Utils.displayExceptions(e,new Frame());
		}
	}


	/** Handle Other events
	 * @param e Action Event
	 */

    public void actionPerformed( ActionEvent e ) {
        // A click on any of the three buttons marks the dialog as changed.
        enableApplyButton(true);
        Object button = e.getSource();
        if( button==jbassign ) {
			try {
				AddPageDialog apd = new AddPageDialog(getFrame());
				
				apd.enableButton(false,1);
				apd.enableDefaultTableListener(1);

				Vector pchoice = null,children = null;
                int sno=-1;
                // sno stays -1 when nothing is selected; both -1 and 0 (the root) lead to adding
                // under the edited role itself.
                if(_rolesHierarchy.getSelectionCount()>0) sno= (_rolesHierarchy.getSelectionRows())[0];
                DefaultMutableTreeNode treeNode=null;
                RoleVSO roleObj=null;
				if(sno>0) {

                    TreePath path = _rolesHierarchy.getPathForRow(sno);
                    treeNode = (DefaultMutableTreeNode)path.getLastPathComponent();
                    String roleName=(String)treeNode.getUserObject();
                    // The selected node's role is looked up by name, so the dialog offers the
                    // roles that may be added under that role rather than under the edited one.
                    roleObj=(RoleVSO)((VSOBaseContainer)roleVSOContainer).getItem(roleName);
                    selections = roleObj.getHierarchyAddItems();
                }
                else {
                    selections=vso.getHierarchyAddItems();
                    roleObj=vso;
                    treeNode= _root;
                    }
				
                                Vector string1DArray=roleObj.getVectorToArray(selections);
                                String heading1 = MessageText.getString("MSG_ADD_ROLE_ASSIGNMENT");
				String heading2 = MessageText.getString("MSG_HIERARCHY_ROLE_TO_ROLE");               			
				apd.init(heading1,heading2,heading,string1DArray);
				((Dialog)apd.getGO()).dispose();
				// Close state 1 means OK; any other state leaves the tree unchanged.
				if(apd.getCloseState() == 1) { //IF OK THEN
					
					int aselected[] = apd.getSelected(); 			//GET SELECTED
					
					
					for(int j=0; j<aselected.length;j++) {
							// Selected indices refer to positions in selections. New nodes are
							// only added to the tree and are granted when onOk runs.
							String s = (String)selections.elementAt(aselected[j]);
							treeNode.add(new DefaultMutableTreeNode(s));
							_rolesHierarchy.updateUI();
							_rolesHierarchy.expandRow(0);
					}
				}	
				apd.disableDefaultTableListener(1);
			} catch (Exception e1) {
	
				Utils.displayExceptions(e1,new Frame());
			}
        }
		else if (button == jcbremove) {
				// The selected rows are read before the selection is cleared.
				int selected[] = _rolesHierarchy.getSelectionRows();

				if (selected.length > 0) _rolesHierarchy.clearSelection();
				for (int i = 0; i < selected.length; i++) {
					TreePath path = _rolesHierarchy.getPathForRow(selected[i]);
					DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
					DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)node.getParent();
					// Removing a node also drops its subtree, so onOk revokes every pair below it
					// as well. The root never reaches this line because selecting it disables this
					// button.
					parentNode.remove(node);
					_rolesHierarchy.updateUI();
					_rolesHierarchy.expandRow(0);
				}
				 
				jcbremove.setEnabled(false);			
                propertiesButton.setEnabled(false);
		
		}
        else if(button == propertiesButton) {
            try{
                int selected[] = _rolesHierarchy.getSelectionRows();
            
                	for (int i = 0; i < selected.length; i++) {
					
                    TreePath path = _rolesHierarchy.getPathForRow(selected[i]);
                    DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)path.getLastPathComponent();              
                    String roles  =(String)(treeNode.getUserObject());    
                    // The server is this role's grandparent: role, then roles container, then
                    // server.
                    ServerVSO svso = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
                    
                    // A new roles container is built and opened under that server so the named
                    // role can be found. Command 1101 is then sent to the found role together with
                    // that container.
                    VSOBaseContainer roleCtr = new RolesCtrVSO(MessageText.getString("DNAME_ROLES"), svso);
                    roleCtr.open(0);
                    RolesCtrBO roleBO = new RolesCtrBO
                    (parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), roleCtr);

                    roleBO.Open(0);
                    RoleBO newRole= (RoleBO)CV.getSelectedItemProperties(roleBO, roles);
                    
					if(newRole!=null){
						newRole.OnCommand(1101,roleBO);
					}                  
                }
            }catch (Exception e2) {
                    Utils.displayExceptions(e2,new Frame());
            }
        }
        
    }


	/** Handle Apply and Save buttons
 	 * @return true if Operation was Successful
	 */

	public boolean onOk() {

		try {
			
			
			// Fresh vectors are made on each call so pairs from an earlier apply are not kept.
			_afterSetElement = new Vector();
			_afterSetParent = new Vector();
			
			if (_root.getChildCount() > 0) {										
					// Postorder visits every descendant once; the root is skipped because it is
					// the edited role, not a pair.
					Enumeration e=_root.postorderEnumeration();
					while(e.hasMoreElements()) {						
							DefaultMutableTreeNode n = (DefaultMutableTreeNode)e.nextElement();
							if (n == _root) continue;
							DefaultMutableTreeNode parent = (DefaultMutableTreeNode)n.getParent();
							_afterSetElement.addElement((String)n.getUserObject());
							_afterSetParent.addElement((String)parent.getUserObject());
					}
			}	

				// Changes are matched by role name and parent. A pair gone after editing is revoked
				// from its original parent. A new pair is granted under its current parent. A role
				// moved to another parent is revoked and granted. Revokes run before grants.
				for (int i = 0; i < _beforeSetElement.size(); i++)  {
					String s = (String)_beforeSetElement.elementAt(i);
					// For example, with the baseline (b, a) and the tree now (b, r): (b, a) is
					// missing afterwards, so b is revoked from a here and granted under r in the
					// next loop.
					if (!containsPair(_afterSetElement, _afterSetParent, s, (String)_beforeSetParent.elementAt(i))) {
						vso.revokeRole(s,(String)_beforeSetParent.elementAt(i));
					}				
				}

				for (int i = 0; i < _afterSetElement.size(); i++) {
						String s = (String)_afterSetElement.elementAt(i);
						if (!containsPair(_beforeSetElement, _beforeSetParent, s, (String)_afterSetParent.elementAt(i))) {
							vso.grantRole(s,(String)_afterSetParent.elementAt(i));
						}	
				}	

				// After both passes the current tree becomes the baseline, so the next apply sends
				// only later changes. If a grant or revoke throws, this step is skipped and the
				// old baseline stays.
				_beforeSetElement.removeAllElements();
				_beforeSetParent.removeAllElements();
			
				if (_root.getChildCount() > 0) {
					
					Enumeration e=_root.postorderEnumeration();
					while(e.hasMoreElements()) {
							DefaultMutableTreeNode n = (DefaultMutableTreeNode)e.nextElement();
							if (n == _root) continue;
							_beforeSetElement.addElement((String)n.getUserObject());
							DefaultMutableTreeNode parent = (DefaultMutableTreeNode)n.getParent();
							_beforeSetParent.addElement((String)parent.getUserObject());
					}
				}
				
				
			
			return true;
		} catch (Exception e) {
			
				Utils.displayExceptions(e,new Frame());
				// false reports to the dialog that the apply failed.
				return false;
		}
	}

	/**
	 * Linear search for an index that holds both names; elements and parents must be parallel and
	 * of equal length. Example: elements [a, b] and parents [r, a] give a match for (b, a) at
	 * index 1 and no match for (b, r).
	 */
	private static boolean containsPair(Vector elements, Vector parents, String element, String parent) {
		for (int i = 0; i < elements.size(); i++) {
			if (element.equals(elements.elementAt(i)) && parent.equals(parents.elementAt(i))) return true;
		}
		return false;
	}
}
