<!DOCTYPE html>
<html lang="fr">
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8"/>
<title><g:layoutTitle default="daltaZo"/></title>
<link rel="stylesheet" href="${resource(dir: 'css', file: 'print.css')}" type="text/css"/>
<g:layoutHead/>
</head>
<body onload="window.print()">
<g:layoutBody/>
</body>
</html>
