<%@ page import="daltazo.LicenceInfo" %>
<html>
<head>
<meta name="layout" content="main"/>
<title><g:message code="securite.licence" default="Licence"/></title>
</head>
<body>
<div class="nav"><g:link class="list" action="changepw"><g:message code="securite.changepw" default="Mots de passe"/></g:link></div>
<div class="body">
<h1><g:message code="securite.licence" default="Licence"/></h1>
<table>
<tr><td><g:message code="securite.licence.titulaire" default="Titulaire"/></td><td>${LicenceInfo.toString()?.encodeAsHTML()}</td></tr>
<tr><td><g:message code="securite.licence.version" default="Version"/></td><td>${LicenceInfo.messageComplet}</td></tr>
<tr><td><g:message code="securite.licence.etat" default="État"/></td><td>${LicenceInfo.licenced ? message(code: 'securite.licence.active', default: 'Copie licenciée') : message(code: 'securite.licence.absente', default: 'Copie non licenciée')}</td></tr>
</table>
</div>
</body>
</html>
