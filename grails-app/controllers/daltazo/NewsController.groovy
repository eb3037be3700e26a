/*
 * Both actions fetch a remote RSS feed over HTTP, read it line by line into one string, parse it
 * with XmlParser and render the 'news' view with the feed's item nodes. They differ only in the
 * feed URL. Any exception along the way renders a plain-text error message instead of the view.
 */
package daltazo

/**
 * Displays news feeds
 */
class NewsController {

    def grailsApplication
        
    /**
     * Displays all news
     */
    def allnews() {
        try {
            // get the news informations
            def url = new URL(grailsApplication.config.daltazo.news.url + "/allnews.rss.php")
            def connection = url.openConnection()
            connection.setRequestMethod("GET")
            connection.connect()
            InputStream stream = connection.getInputStream()
            StringBuilder sb = new StringBuilder()
            // readLine strips line terminators, so the lines are appended with no separator
            // between them; the reader decodes with the platform default charset.
            BufferedReader br = new BufferedReader(new InputStreamReader(stream))
            String read = br.readLine()
            while(read != null) {
                sb.append(read)
                read = br.readLine()
            }
            // external entities of the remote feed are not resolved
            def parser = new XmlParser()
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false)
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            def records = parser.parseText(sb.toString())
            records.'channel'.item.size()
            // records is the root node, and channel.item collects the item nodes under every
            // channel child; if there are none the view gets an empty list.
            return render (view:'news', model: [ items: records.'channel'.item ] )
        } catch (Exception e){
            // A failed connection, an HTTP error status (getInputStream then throws) or malformed
            // XML all end up here.
            return render ("Connection impossible au site de daltaZo")
        }
    }

    /**
     * Displays the latest news
     */
    def latestnews() {
        try{
            // get the latest news informations
            def url = new URL(grailsApplication.config.daltazo.news.url + "/latestnews.rss.php")
            def connection = url.openConnection()
            connection.setRequestMethod("GET")
            connection.connect()
            InputStream stream = connection.getInputStream()
            StringBuilder sb = new StringBuilder()
            BufferedReader br = new BufferedReader(new InputStreamReader(stream))
            String read = br.readLine()
            while(read != null) {
                sb.append(read)
                read = br.readLine()
            }

            // external entities of the remote feed are not resolved
            def parser = new XmlParser()
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false)
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            def records = parser.parseText(sb.toString())
            records.'channel'.item.size()

            // Same model shape as allnews, so both actions share the 'news' view.
            return render (view:'news', model: [ items: records.'channel'.item ] )
        } catch (Exception e){
            return render ("Connection impossible au site de daltaZo")
        }
    }
}
