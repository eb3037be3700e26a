/*
 * Renders a weekly calendar grid as HTML. It writes a header cell for each day in jours, then one
 * row per tranche with a cell for each day. Each cell's inline style comes from that slot's count
 * in tranchesRDV. Two remote links then reload this view one week earlier or later into a modal.
 */
import java.io.Writer

import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_calendriersemainier_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/calendrier/semainier.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
for( jour in (jours) ) {
printHtmlPart(1)
invokeTag('formatDate','g',5,['format':("dd/MM/yy"),'date':(jour)],-1)
printHtmlPart(2)
invokeTag('formatDate','g',6,['format':("EEE dd/MM"),'date':(jour)],-1)
printHtmlPart(3)
}
printHtmlPart(4)
for( tranche in (tranches) ) {
printHtmlPart(5)
for( jour in (jours) ) {
printHtmlPart(6)
// The key is the tranche id, an underscore and the two-digit day of the month, so tranche 3 on the
// 5th gives "3_05". A count above one sets red, exactly one sets green, and zero clears the style.
if(true && (tranchesRDV.get(""+tranche.id+"_"+jour.format("dd")) > 1)) {
printHtmlPart(7)
invokeTag('set','g',16,['var':("addStyle"),'value':("background-color:red;")],-1)
printHtmlPart(6)
}
printHtmlPart(6)
if(true && (tranchesRDV.get(""+tranche.id+"_"+jour.format("dd")) == 1)) {
printHtmlPart(7)
invokeTag('set','g',19,['var':("addStyle"),'value':("background-color:green;")],-1)
printHtmlPart(6)
}
printHtmlPart(6)
if(true && (tranchesRDV.get(""+tranche.id+"_"+jour.format("dd")) == 0)) {
printHtmlPart(7)
invokeTag('set','g',22,['var':("addStyle"),'value':("")],-1)
printHtmlPart(6)
}
printHtmlPart(8)
codecOut.print(addStyle)
printHtmlPart(9)
}
printHtmlPart(10)
}
printHtmlPart(11)
createClosureForHtmlPart(12, 1)
// Sends dateToView as dd/MM/yy with addDays -7 to step back one week, then reopens the modal and
// sets refresh to false.
invokeTag('remoteLink','g',33,['action':("semainier"),'update':("basic-modal-content"),'params':([dateToView:dateToView.format("dd/MM/yy"),addDays:-7]),'after':("\$('#basic-modal-content').modal();refresh=false;")],1)
printHtmlPart(13)
createClosureForHtmlPart(14, 1)
invokeTag('remoteLink','g',36,['action':("semainier"),'update':("basic-modal-content"),'params':([dateToView:dateToView.format("dd/MM/yy"),addDays:7]),'after':("\$('#basic-modal-content').modal();refresh=false;")],1)
printHtmlPart(15)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1475256972000L
public static final String DEFAULT_CODEC = null
}
