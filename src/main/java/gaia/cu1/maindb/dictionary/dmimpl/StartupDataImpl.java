/*
 * Holds a snapshot of dictionary reference data as one serializable object made of fifteen typed
 * arrays, two lists and a status string. Each field has its own getter and setter. None of the
 * methods validate, copy or combine values, so whatever a setter receives is exactly what its
 * getter later hands back. Every field starts as null and stays null until its setter is called,
 * so callers must allow for null on any getter.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.Cu;
import gaia.cu1.maindb.dictionary.dm.DictUnit;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.JavaCollections;
import gaia.cu1.maindb.dictionary.dm.JavaReservedWords;
import gaia.cu1.maindb.dictionary.dm.JavaSerType;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.ReservedWords;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.dm.TableNameEntry;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.maindb.dictionary.dm.TransferInterface;
import gaia.cu1.maindb.dictionary.dm.Ucd1pWord;
import gaia.cu1.maindb.dictionary.dm.Utype;
import gaia.cu1.maindb.dictionary.dm.UtypeGroup;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.List;

/**
 * Implements {@link StartupData}.
 */
public class StartupDataImpl extends GaiaRootImpl implements StartupData, Serializable {

    /**
     * Public and static so it can be read from the class without an instance; nothing in this
     * class reads it.
     */
    public static final String dmVersion = "21.0.0"; // Data Model Version Number of this class.

    /**
     * Fixes the serialization identity, so instances written with Java serialization can be read
     * back only while this value stays the same.
     */
    private static final long serialVersionUID = 3723193068254878230L;

    /**
     * The fields are protected rather than private, so subclasses can read and replace them
     * directly without going through the setters.
     */
    protected Cu[] cuList;
    protected Dpc[] dpcList;
    protected JavaCollections[] javaCollections;
    protected JavaSerType[] javaSerTypes;
    protected DictUnit[] unitList;
    protected Release[] releases;
    protected String status;
    protected ReservedWords[] reservedWords;
    protected TableNameEntry[] tableNameEntries;
    protected JavaReservedWords[] javaReservedWords;
    /**
     * Written with the full package name because the simple name System would otherwise resolve to
     * java.lang.System, which every Java file imports implicitly.
     */
    protected gaia.cu1.maindb.dictionary.dm.System[] systems;
    protected TransferGroup[] transferGroups;
    protected TransferInterface[] interfaceNames;
    protected Ucd1pWord[] ucd1pWords;
    protected Utype[] utypes;
    protected UtypeGroup[] utypeGroups;
    /**
     * The size variables and their revisions are held as Lists rather than arrays, and nothing
     * here keeps the two collections consistent with each other.
     */
    protected List<SizeVar> sizeVars;
    protected List<SizeVarRevision> sizeVarRevisions;
    
    
    /**
     * Getters return the stored array itself, not a copy, so element changes a caller makes are
     * seen by every other holder of this object.
     */
    @Override
    public Cu[] getCuList() {
        return cuList;
    }

    @Override
    public Dpc[] getDpcList() {
        return dpcList;
    }

    @Override
    public JavaCollections[] getJavaCollections() {
        return javaCollections;
    }

    @Override
    public JavaSerType[] getJavaSerTypes() {
        return javaSerTypes;
    }

    @Override
    public Release[] getReleases() {
        return releases;
    }

    @Override
    public String getStatus() {
        return status;
    }

    /**
     * Backed by the field unitList; getTableNames and getInterfaces likewise read fields whose
     * names differ from the accessor, which matters when searching for uses.
     */
    @Override
    public DictUnit[] getUnits() {
        return unitList;
    }

    /**
     * Setters keep the reference they are given as is; passing null clears the value, and no check
     * is made on array length or element contents.
     */
    @Override
    public void setCuList(Cu[] cuList) {
        this.cuList = cuList;
    }

    @Override
    public void setDpcList(Dpc[] dpcList) {
        this.dpcList = dpcList;
    }

    @Override
    public void setJavaCollections(JavaCollections[] javaCollections) {
        this.javaCollections = javaCollections;
    }

    @Override
    public void setJavaSerTypes(JavaSerType[] javaSerTypes) {
        this.javaSerTypes = javaSerTypes;
    }

    @Override
    public void setReleases(Release[] releases) {
        this.releases = releases;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setUnits(DictUnit[] unitList) {
        this.unitList = unitList;
    }

    @Override
    public ReservedWords[] getReservedWords() {
    	return reservedWords;
    }

    @Override
    public void setReservedWords(ReservedWords[] rwList) {
    	reservedWords = rwList;
	}

    @Override
    public TableNameEntry[] getTableNames() {
        return tableNameEntries;
    }

    @Override
    public void setTableNames(TableNameEntry[] tableNameEntries) {
        this.tableNameEntries = tableNameEntries;
    }

    @Override
    public JavaReservedWords[] getJavaReservedWords() {
        return javaReservedWords;
    }

    @Override
    public void setJavaReservedWords(JavaReservedWords[] javaReservedWords) {
        this.javaReservedWords = javaReservedWords;
    }

    @Override
    public gaia.cu1.maindb.dictionary.dm.System[] getSystems() {
        return systems;
    }

    @Override
    public TransferGroup[] getTransferGroups() {
        return transferGroups;
    }

    @Override
    public void setSystems(gaia.cu1.maindb.dictionary.dm.System[] systems) {
        this.systems = systems;
    }

    @Override
    public void setTransferGroups(TransferGroup[] groups) {
        this.transferGroups = groups;
    }

    /**
     * Backed by the field interfaceNames, although it holds whole TransferInterface objects rather
     * than names.
     */
    @Override
    public TransferInterface[] getInterfaces() {
        return interfaceNames;
    }

    @Override
    public void setInterfaces(TransferInterface[] in_interfaceNames) {
        this.interfaceNames = in_interfaceNames;
    }

    @Override
    public Ucd1pWord[] getUcd1pWords() {
        return ucd1pWords;
    }

    @Override
    public void setUcd1pWords(Ucd1pWord[] ucd1pWords) {
        this.ucd1pWords = ucd1pWords;
    }

    @Override
    public List<SizeVar> getSizeVars() {
        return sizeVars;
    }

    @Override
    public void setSizeVars(List<SizeVar> in_sizevars) {
        this.sizeVars = in_sizevars;
    }

    @Override
    public List<SizeVarRevision> getSizeVarRevisions() {
        return sizeVarRevisions;
    }

    @Override
    public void setSizeVarRevisions(List<SizeVarRevision> in_sizevarrevisions) {
        this.sizeVarRevisions = in_sizevarrevisions;
    }

	@Override
	public Utype[] getUtypes() {
		return utypes;
	}

	@Override
	public void setUtypes(Utype[] utypes) {
		this.utypes = utypes;
	}

	@Override
	public UtypeGroup[] getUtypeGroups() {
		return utypeGroups;
	}

	@Override
	public void setUtypeGroups(UtypeGroup[] utypeGroups) {
		this.utypeGroups = utypeGroups;
	}
    
}
