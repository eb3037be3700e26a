<html>
<head>
<meta name="layout" content="main"/>
<title><g:message code="news.title" default="Actualités daltaZo"/></title>
</head>
<body>
<div class="body">
<h1><g:message code="news.title" default="Actualités daltaZo"/></h1>
<g:each in="${items}" var="item">
<div class="news">
<h3><a href="${item.link.text()}">${item.title.text()?.encodeAsHTML()}</a></h3>
<p class="date">${item.pubDate.text()?.encodeAsHTML()}</p>
<p>${item.description.text()?.encodeAsHTML()}</p>
</div>
</g:each>
</div>
</body>
</html>
