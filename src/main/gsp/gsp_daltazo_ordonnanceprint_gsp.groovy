/*
 * Renders the printable prescription page inside the "print" layout. The head closure sets the
 * entity label and title and shows the application name for one licence holder. The body closure
 * prints the configured print size, then a letterhead template and optional footer templates, each
 * picked by comparing the lower-cased licence surname or first name against fixed keys. Between
 * them it prints the HTML-encoded patient and the prescription lines. The page's static markup
 * comes from numbered HTML parts, so output order is the order of the printHtmlPart, print and
 * invokeTag calls.
 */
import daltazo.AppParams
import daltazo.LicenceInfo
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_ordonnanceprint_gsp extends GroovyPage {
public gsp_daltazo_ordonnanceprint_gsp() {
super()
}
/**
 * Empty map that init hands to the page as its JSP tag table.
 */
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1518556163703L
public static final String DEFAULT_CODEC = null
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/ordonnance/print.gsp" }
/**
 * Builds the head closure first, then the body closure; the sitemesh tags capture each one as its
 * own section.
 */
public run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
printHtmlPart(1)
// Closure for the page head; captureHead at the end of it receives this output.
createTagBody(1, {->
printHtmlPart(2)
invokeTag('captureMeta','sitemesh',6,['gsp_sm_xmlClosingForEmptyTag':(''),'name':("layout"),'content':("print")],-1)
printHtmlPart(2)
// Falls back to 'Ordonnance' when the message code has no translation.
invokeTag('set','g',7,['var':("entityName"),'value':(message(code: 'ordonnance.label', default: 'Ordonnance'))],-1)
printHtmlPart(2)
createTagBody(2, {->
createClosureForHtmlPart(3, 3)
invokeTag('captureTitle','sitemesh',8,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',8,[:],2)
printHtmlPart(4)
// the application name is only shown for one licence holder
if(true && (LicenceInfo.nom.toLowerCase() == "girard" || LicenceInfo.prenom.toLowerCase() == "girard")) {
printHtmlPart(5)
codecOut.print(AppParams.appName)
printHtmlPart(6)
}
printHtmlPart(7)
})
invokeTag('captureHead','sitemesh',16,[:],1)
printHtmlPart(8)
createTagBody(1, {->
printHtmlPart(9)
// Printed without encoding, between static parts 9 and 10.
codecOut.print(AppParams.tailleImpression)
printHtmlPart(10)
// letterhead template chosen by the licence holder's surname or first name
if(true && (LicenceInfo.nom.toLowerCase() == "martin" || LicenceInfo.prenom.toLowerCase() == "martin")) {
printHtmlPart(11)
invokeTag('render','g',23,['template':("../layouts/entete_anne_martin")],-1)
printHtmlPart(12)
}
else if(true && (LicenceInfo.nom.toLowerCase() == "durand" || LicenceInfo.prenom.toLowerCase() == "durand")) {
printHtmlPart(11)
invokeTag('render','g',27,['template':("../layouts/entete_claire_durand")],-1)
printHtmlPart(12)
}
else if(true && (LicenceInfo.nom.toLowerCase() == "petit" || LicenceInfo.prenom.toLowerCase() == "petit")) {
printHtmlPart(11)
invokeTag('render','g',31,['template':("../layouts/entete_petit_louis")],-1)
printHtmlPart(12)
}
else if(true && (LicenceInfo.nom.toLowerCase() == "lefevre" || LicenceInfo.prenom.toLowerCase() == "lefevre")) {
printHtmlPart(11)
invokeTag('render','g',36,['template':("../layouts/entete_paul_lefevre")],-1)
printHtmlPart(12)
}
else if(true && (LicenceInfo.nom.toLowerCase() == "moreau" || LicenceInfo.prenom.toLowerCase() == "moreau")) {
printHtmlPart(11)
invokeTag('render','g',40,['template':("../layouts/entete_moreau_henri")],-1)
printHtmlPart(12)
}
else if(true && (LicenceInfo.nom.toLowerCase() == "girard" || LicenceInfo.prenom.toLowerCase() == "girard")) {
printHtmlPart(11)
invokeTag('render','g',43,['template':("../layouts/entete_julie_girard")],-1)
printHtmlPart(12)
}
else if(true && (LicenceInfo.nom.toLowerCase() == "roux" || LicenceInfo.prenom.toLowerCase() == "roux")) {
printHtmlPart(11)
invokeTag('render','g',46,['template':("../layouts/entete_marie_roux")],-1)
printHtmlPart(12)
}
else if(true && (LicenceInfo.nom.toLowerCase() == "centre" || LicenceInfo.prenom.toLowerCase() == "centre")) {
printHtmlPart(11)
invokeTag('render','g',50,['template':("../layouts/entete_centre_horizon")],-1)
printHtmlPart(12)
}
else if(true && (LicenceInfo.nom.toLowerCase() == "fontaine" || LicenceInfo.prenom.toLowerCase() == "fontaine")) {
printHtmlPart(11)
invokeTag('render','g',54,['template':("../layouts/entete_fontaine_marc")],-1)
printHtmlPart(12)
}
else if(true && (LicenceInfo.nom.toLowerCase() == "blanc" || LicenceInfo.prenom.toLowerCase() == "blanc")) {
printHtmlPart(11)
invokeTag('render','g',58,['template':("../layouts/entete_jean_blanc")],-1)
printHtmlPart(12)
}
else {
printHtmlPart(11)
invokeTag('render','g',62,['template':("../layouts/entete_generique")],-1)
printHtmlPart(12)
}
printHtmlPart(13)
// The same key chooses between static parts 14 and 15.
if(true && (LicenceInfo.nom.toLowerCase() == "fontaine" || LicenceInfo.prenom.toLowerCase() == "fontaine")) {
printHtmlPart(14)
}
else {
printHtmlPart(15)
}
printHtmlPart(16)
// Safe navigation turns a missing visit, case or patient into null instead of throwing.
codecOut.print(ordonnanceInstance?.visite?.cas?.patient?.encodeAsHTML())
if(true && (LicenceInfo.nom.toLowerCase() == "blanc" || LicenceInfo.prenom.toLowerCase() == "blanc")) {
printHtmlPart(17)
// The patient's age appears only for one licence key.
codecOut.print(ordonnanceInstance?.visite?.cas?.patient?.age()?.encodeAsHTML())
}
printHtmlPart(18)
// Groovy truth skips the whole list when prescriptions is null or empty.
if(true && (ordonnanceInstance?.prescriptions)) {
printHtmlPart(19)
for( p in (ordonnanceInstance.prescriptions) ) {
printHtmlPart(20)
codecOut.print(p?.prescription?.encodeAsHTML())
printHtmlPart(21)
// A null or empty dosage string leaves out parts 22 and 23.
if(true && (p?.prise?.length() > 0)) {
printHtmlPart(22)
codecOut.print(p?.prise?.encodeAsHTML())
printHtmlPart(23)
}
printHtmlPart(24)
// Part 25 follows each line only while the list is short: with 3 prescriptions it is printed three
// times, with 4 or more never.
if(true && (ordonnanceInstance?.prescriptions?.size() < 4)) {
printHtmlPart(25)
}
printHtmlPart(24)
}
printHtmlPart(26)
}
printHtmlPart(27)
// footer templates for specific licence holders
if(true && (LicenceInfo.nom.toLowerCase() == "girard" || LicenceInfo.prenom.toLowerCase() == "girard")) {
printHtmlPart(12)
invokeTag('render','g',99,['template':("../layouts/pied_julie_girard")],-1)
printHtmlPart(28)
}
printHtmlPart(28)
if(true && (LicenceInfo.nom.toLowerCase() == "durand" || LicenceInfo.prenom.toLowerCase() == "durand")) {
printHtmlPart(12)
invokeTag('render','g',101,['template':("../layouts/pied_claire_durand")],-1)
printHtmlPart(28)
}
printHtmlPart(29)
if(true && (LicenceInfo.nom.toLowerCase() == "martin" || LicenceInfo.prenom.toLowerCase() == "martin")) {
printHtmlPart(12)
invokeTag('render','g',104,['template':("../layouts/pied_anne_martin")],-1)
printHtmlPart(28)
}
printHtmlPart(28)
if(true && (LicenceInfo.nom.toLowerCase() == "centre" || LicenceInfo.prenom.toLowerCase() == "centre")) {
printHtmlPart(12)
invokeTag('render','g',108,['template':("../layouts/pied_centre_horizon")],-1)
printHtmlPart(28)
}
printHtmlPart(30)
if(true && (LicenceInfo.nom.toLowerCase() == "lefevre" || LicenceInfo.prenom.toLowerCase() == "lefevre")) {
printHtmlPart(12)
invokeTag('render','g',111,['template':("../layouts/pied_paul_lefevre")],-1)
printHtmlPart(28)
}
printHtmlPart(31)
})
// Captures the second closure as the page body.
invokeTag('captureBody','sitemesh',114,[:],1)
printHtmlPart(32)
}
@Override
protected void init() {
// Runs before rendering so tag lookups use this page's table.
this.jspTags = JSP_TAGS
}
}
