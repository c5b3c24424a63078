/*
 * A mutable record of three strings that Gson fills when it parses the saved apps reply.
 */
package ixbezo.bananaone.data.model;

/** One app of the "more apps" list. */
public class DudeModel {
    public String packageName;
    public String name;
    public String icon;
}
