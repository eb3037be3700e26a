/*
 * Renders a page header fragment. It registers SiteMesh preprocessing, prints a static HTML part,
 * and then, only when an ordonnanceInstance is present, writes the application name, the licence
 * town and the edition date between further static parts.
 */
import daltazo.AppParams
import daltazo.LicenceInfo
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_layouts_entete_rajaa_afifi___Copie_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1485855285506L
    public static final String DEFAULT_CODEC = null

    String getGroovyPageFileName() { '/WEB-INF/grails-app/views/layouts/_entete_sample_doctor - Copie.gsp' }
    public Object run() {
        Writer out = getOut()
        Writer codecOut = getCodecOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // Without an ordonnanceInstance, only HTML part 0 is printed.
        if(ordonnanceInstance) {
            printHtmlPart(1)
            codecOut.print(AppParams.appName)
            printHtmlPart(2)
            codecOut.print(LicenceInfo.ville)
            printHtmlPart(3)
            // Prints the edition date as two-digit day, month and year separated by slashes,
            // HTML-encoded.
            codecOut.print(ordonnanceInstance?.dateEdition?.format('dd/MM/yy')?.encodeAsHTML())
            printHtmlPart(4)
        }
    }
    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
