/*
 * Reads classset definitions from XML into a ClassSetList, with class-schema.xsd given to the base
 * reader. assembleObjects() builds one ClassSet per classset element under the root, filling each
 * through buildClassSet() and buildIncludeExclude(). validateObjects() checks the whole list for
 * duplicate ids and for references to undefined sets, and reports every problem in a single
 * exception.
 */
package gaia.cu1.mdbutilities.classes;

import gaia.cu1.mdbutilities.xml.GeneralXmlReader;
import gaia.cu1.mdbutilities.xml.XmlUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.transform.TransformerException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ClassXmlReader extends GeneralXmlReader<ClassSetList> {

    public ClassXmlReader() {
        super("class-schema.xsd");
    }

    /**
     * Converts loaded xml to ClassSet objects;
     */
    @Override
    protected ClassSetList assembleObjects(Document xmlDoc) throws TransformerException {

        ArrayList<ClassSet> result = new ArrayList<ClassSet>();

        Iterator<Element> classsSetElements = XmlUtil.loopExpecting(xmlDoc.getDocumentElement(), "classset");

        while (classsSetElements.hasNext()) {
            ClassSet classSet = buildClassSet(classsSetElements.next());
            result.add(classSet);
        }

        return new ClassSetList(result);
    }

    public ClassSet buildClassSet(Element element) throws TransformerException {
        // getAttribute returns an empty string for a missing attribute, so a classset without an
        // id or description fails in the ClassSet constructor with IllegalArgumentException.
        String id = element.getAttribute("id");
        String description = element.getAttribute("description");

        ClassSet classSet = new ClassSet(id, description);

        Iterator<Element> inclExlIt = XmlUtil.loopExpecting(element, "include", "exclude");
        while (inclExlIt.hasNext()) {
            IncludeExclude ie = buildIncludeExclude(inclExlIt.next());
            classSet.add(ie);
        }
        return classSet;
    }

    public IncludeExclude buildIncludeExclude(Element element) throws TransformerException {
        IncludeExclude.Type type;
        // The element name alone sets the type; any name other than include or exclude is
        // rejected.
        if ("include".equals(element.getNodeName())) {
            type = IncludeExclude.Type.INCLUDE;
        } else if ("exclude".equals(element.getNodeName())) {
            type = IncludeExclude.Type.EXCLUDE;
        } else {
            throw new TransformerException("Unknown type " + element.getNodeName());
        }

        IncludeExclude ie;
        // The category comes from the first attribute found in the order package, class, refid,
        // and checkAllowedAttributes is given only that category's attributes.
        if (element.hasAttribute("package")) {
            XmlUtil.checkAllowedAttributes(element, "package", "includeSubPackages");
            String packageName = element.getAttribute("package");
            ie = new IncludeExclude(type, IncludeExclude.Category.PACKAGE, packageName);
            if (element.hasAttribute("includeSubPackages")) {
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or
                // "1" mean false; without the attribute, the IncludeExclude keeps its own default.
                Boolean incSubPackagesFlag = Boolean.parseBoolean(element.getAttribute("includeSubPackages"));
                ie.setIncludeSubPackages(incSubPackagesFlag);
            }
        } else if (element.hasAttribute("class")) {
            XmlUtil.checkAllowedAttributes(element, "class");
            String className = element.getAttribute("class");
            ie = new IncludeExclude(type, IncludeExclude.Category.CLASS, className);
        } else if (element.hasAttribute("refid")) {
            XmlUtil.checkAllowedAttributes(element, "refid");
            String refId = element.getAttribute("refid");
            ie = new IncludeExclude(type, IncludeExclude.Category.REF, refId);
        } else {
            throw new TransformerException("Unrecognised type of include/exclude element: " + element.toString());
        }
        return ie;
    }

    /**
     * 1) check each classset is declared only once 2) check the refid of each include/exclude ref element matches
     * something defined
     */
    @Override
    protected void validateObjects(ClassSetList list) throws TransformerException {

        // Errors are gathered rather than thrown at once, so every problem is reported together,
        // one per line.
        ArrayList<String> errors = new ArrayList<String>();

        // 1
        HashSet<String> names = new HashSet<String>();
        ArrayList<ClassSet> classSets = list.getList();
        for (ClassSet cs : classSets) {
            // A repeated id is reported once for each extra occurrence.
            if (!names.add(cs.getId())) {
                errors.add("A classset group with the id '" + cs.getId()
                        + "' appears twice in the xml.  Each name must be unique.");
            }
        }

        // 2
        for (ClassSet cs : classSets) {
            ArrayList<IncludeExclude> ieList = cs.getIncludeExcludeList();
            for (IncludeExclude ie : ieList) {
                // References are checked against the names from the first loop, which by then
                // holds every id, so a set may refer to one defined later in the file.
                if (IncludeExclude.Category.REF.equals(ie.getCategory()) && !names.contains(ie.getIdentifier())) {
                    errors.add("The classset with id '" + cs.getId()
                            + "' has an include/exclude element which refers to '" + ie.getIdentifier()
                            + "' which could not be identified.");
                }
            }
        }

        if (errors.size() > 0) {
            throw new TransformerException(StringUtils.join(errors, '\n'));
        }

    }
}
