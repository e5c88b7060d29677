/*
 * Implements a Cu record with a name, a numeric id and a solution id. Identity rests on the id
 * alone: equals, hashCode and compareTo ignore the name and the solution id, and the no-argument
 * constructor leaves the id at 0.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.Cu;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;

public class CuImpl extends GaiaRootImpl implements Cu, Serializable, Comparable {

    public static final String dmVersion = "21.0.0";
    private long id;
    private String name;
    private long solutionId;
    public static final long serialVersionUID = 1L;

    public CuImpl(){
        name = null;
    }

    /**
     * Derives the id from the name: "CU3" trims to itself and parses "3" to id 3, while a name not
     * starting with CU, such as "AB", gets the sum of its character codes, 65 + 66 = 131. A null
     * name throws, and text after CU that is not an integer, such as "CU 3", throws
     * NumberFormatException.
     */
    public CuImpl(String cuName) {
        name = cuName;
        if (name.startsWith("CU")) {
            id = Integer.parseInt(name.trim().substring(2));
        } else {
            id = 0;
            for (int i = 0; i < cuName.length(); i++) {
                id += (long) cuName.charAt(i);
            }
        }
    }

    public String getName() {
        return name;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    public long getId() {
        return id;
    }
    
    public void setId(final long id) {
        this.id = id;
    }

 
    /**
     * {@inheritDoc}
     */
    public boolean equals(Object obj) {
        if (obj instanceof Cu) {
            return (this.getId() == ((Cu) obj).getId());
        } else {
            return false;
        }
    }


    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return (int) this.getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof Cu) {
            return new Long(this.getId()).compareTo(new Long(((Cu) obj).getId()));
        } else {
            return -1;
        }
    }

	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
}
