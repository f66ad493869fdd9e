/*
 * Client-side view of one rule. createInstance supplies a RuleRSO, and every other method except
 * the constructors casts thisRSO() to RuleRSO and forwards to it, exposing the RSO's protected
 * accessors as public.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 *
 * The view of a rule.
 *
 */

public class RuleVSO extends VSOBase {

    public RuleVSO(String name, SORef parent) {
 	super(name, parent);
    }

    public RuleVSO(String name, VSOBase parent) {
 	super(name, parent);
    }

    public RSOBase createInstance(SORef arg0) {
 	return new RuleRSO(arg0);
    }

    public String getCreationDate() {
 	return ((RuleRSO)thisRSO()).getCreationDate();
    }

    public String getCreator() {
 	return ((RuleRSO)thisRSO()).getCreator();
    }

    public String getCreatorWiz() {
 	return ((RuleRSO)thisRSO()).getCreatorWiz();
    }

    public String getDatabaseName() {
 	return ((RuleRSO)thisRSO()).getDatabaseName();
    }

    public String getID() {
 	return ((RuleRSO)thisRSO()).getID();
    }

    /**
     * Overrides the name with the rule name loaded into the RSO. It can differ from the qualified
     * name RulesCtrRSO passes to the constructor, for example r1 instead of db1.dbo.r1.
     */
    public String getName() {
 	return ((RuleRSO)thisRSO()).getName();
    }

    public String getNameWiz() {
 	return ((RuleRSO)thisRSO()).getNameWiz();
    }

    public sybase.scp.ase.so.DatabaseVSO getParent() {
 	return ((RuleRSO)thisRSO()).getParent();
    }

    public String getRule() {
 	return ((RuleRSO)thisRSO()).getRule();
    }

    public boolean isValidName(String arg0) {
 	return ((RuleRSO)thisRSO()).isValidName(arg0);
    }

    /**
     * Only wraps ASQueryParser.parseQuery; no connection or rule state is involved.
     */
    public String parseQuery(String arg0, String[] arg1) {
 	return ((RuleRSO)thisRSO()).parseQuery(arg0,arg1);
    }

    /**
     * Returns false when the rename fails; by then the RSO has already shown a warning dialog.
     */
    public boolean reName(String arg0, String arg1) {
 	return ((RuleRSO)thisRSO()).reName(arg0,arg1);
    }

    public Vector referbyTable() throws Exception {
 	return ((RuleRSO)thisRSO()).referbyTable();
    }

    public Vector referbyUserType() throws Exception {
 	return ((RuleRSO)thisRSO()).referbyUserType();
    }

    public void setCreatorWiz(String arg0) {
 	((RuleRSO)thisRSO()).setCreatorWiz(arg0);
    }

    public void setNameWiz(String arg0) {
 	((RuleRSO)thisRSO()).setNameWiz(arg0);
    }

    public void setRule(String arg0) {
 	((RuleRSO)thisRSO()).setRule(arg0);
    }

    public void useDB() throws Exception {
 	((RuleRSO)thisRSO()).useDB();
    }

}
