<html>
<head>
<meta name="layout" content="main"/>
<title><g:message code="default.error.title" default="Erreur"/></title>
</head>
<body>
<div class="body">
<h1><g:message code="default.error.title" default="Erreur"/></h1>
<div class="errors"><g:message code="default.error.message" default="Une erreur est survenue : la page demandée n'a pas pu être affichée."/>
<g:if test="${exception}"><br/>${exception.message?.encodeAsHTML()}</g:if></div>
</div>
</body>
</html>
